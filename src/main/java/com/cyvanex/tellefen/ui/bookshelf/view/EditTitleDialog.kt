/*
 * Shows a centered dialog for renaming a bookshelf entry. Confirming writes the trimmed input into
 * the item's net_name and then passes that same item to PopupWindowCallBack.updateBookTile.
 * Callers use the companion show, which builds the dialog, centers its window and displays it.
 * Both buttons close through the overridden dismiss, which hides the soft keyboard first.
 */
package com.cyvanex.tellefen.ui.bookshelf.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.bookshelf.download.adapter.WebDownloadAdapter
import com.cyvanex.tellefen.ui.bookshelf.interfacebehavior.PopupWindowCallBack
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.model.bookshelf.GetLocalBookListBean

import kotlinx.android.synthetic.main.bookshelf_edit_booktitle_dialog.*

class EditTitleDialog(val activity: Context, var item: GetLocalBookListBean.RowsBean, var callBack: PopupWindowCallBack) :
    Dialog(activity, R.style.bottom_dialog_style) {

    var mAdapter: WebDownloadAdapter? = null

    companion object {
        fun show(context: Context, item: GetLocalBookListBean.RowsBean, callBack: PopupWindowCallBack) {
            val dialog = EditTitleDialog(context, item, callBack)
            val lp: WindowManager.LayoutParams = dialog.window!!.attributes
            lp.gravity = Gravity.CENTER
            dialog.window!!.attributes = lp
            dialog.show()
        }
    }

    init {
        this.setContentView(R.layout.bookshelf_edit_booktitle_dialog)
        // The old name (net_name, or local_name when that is null) appears only as a hint, so the
        // field starts empty and pressing confirm without typing reaches the empty-name toast.
        edit_book_title.hint = item.net_name ?: item.local_name
        sure.setOnClickListener {
            // The trimmed text is checked first, so only a non-empty name is written into item,
            // dismisses the dialog and reaches the callback.
            val name = edit_book_title.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtil.showStaticMessage("请输入书籍名")
            } else {
                item.net_name = name
                dismiss()
                // dismiss runs before the callback, so the dialog is closed and the keyboard
                // hidden by the time the caller reacts to the renamed item.
                callBack.updateBookTile(item)
            }
        }
        cancel.setOnClickListener {
            this.dismiss()
        }
    }

    override fun dismiss() {
        // The keyboard is hidden with the focused view's window token while the window still
        // exists. Only a focused TextView, which includes EditText, triggers this; otherwise the
        // dialog simply closes.
        val view: View? = this.currentFocus
        if (view is TextView) {
            val imm: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        super.dismiss()
    }

}
