/*
 * Shows a share bottom sheet for a ShareBean and routes its callbacks: a chosen option goes to the
 * caller's setting lambda, an error becomes a short toast, and success closes the sheet.
 */
package com.cyvanex.tellefen

import android.content.Context
import com.tellefen.common.utils.ToastUtils
import com.tellefen.common.utils.manager.ShareInterface
import com.tellefen.model.libraries.bookdetails.ShareBean
import com.cyvanex.tellefen.ui.main.dialog.ShareBottomDialog
import com.cyvanex.tellefen.view.HomeContract

class ShareCallBack : ShareInterface {
    var shareBottomDialogFragment: ShareBottomDialog? = null

    override fun show(mContext: Context, bean: ShareBean?, setting:(Int)->Unit) {
        shareBottomDialogFragment = ShareBottomDialog(
            mContext,
            object : HomeContract.DetailsShareView {
                override fun bookOther(type: Int) {
                    setting(type)
                    // Only the reference is dropped here; the dialog is not cancelled.
                    shareBottomDialogFragment = null
                }
                override fun shareError(msg: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun shareSuccess(message: String?) {
                    // Cancel must run before the field is cleared, because the safe call does
                    // nothing once the field is null.
                    shareBottomDialogFragment?.cancel()
                    shareBottomDialogFragment = null
                }
            },
            bean, 2
        )
        shareBottomDialogFragment?.show()

    }

}
