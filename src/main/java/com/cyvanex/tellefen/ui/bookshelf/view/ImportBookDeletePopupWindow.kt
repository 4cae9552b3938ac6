/*
 * Shows a small popup menu near a bookshelf item, offering rename or delete for whichever item was
 * last assigned to the item property. The PopupWindow is built on the first show and reused
 * afterwards. Its two click listeners read item at tap time, so assigning a new item before each
 * show retargets them. Each entry closes the popup first; rename then opens EditTitleDialog and
 * delete calls PopupWindowCallBack.delete. Every dismissal is reported to the listener passed in.
 */
package com.cyvanex.tellefen.ui.bookshelf.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.bookshelf.interfacebehavior.PopupWindowCallBack
import com.cyvanex.ksgb.fastread.model.bookshelf.GetLocalBookListBean

import kotlinx.android.synthetic.main.bookshelf_import_book_detele_popup_item.view.*

class ImportBookDeletePopupWindow(
    val context: Context,
    val callBack: PopupWindowCallBack,
    val onDismissListener: PopupWindow.OnDismissListener
) {

    private var popupWindow: PopupWindow? = null
    // Must be assigned before a menu entry is tapped, because reading an unassigned lateinit
    // property throws.
    lateinit var item: GetLocalBookListBean.RowsBean

    @SuppressLint("SetTextI18n")
    private fun init() {
        // Guards the one-time construction, so repeated show calls reuse the same window and
        // listeners.
        if (popupWindow == null) {
            popupWindow = PopupWindow(
                LayoutInflater.from(context).inflate(R.layout.bookshelf_import_book_detele_popup_item, null),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Outside touches and focus let a tap elsewhere close the popup, which then fires
                // onDismissListener.
                isOutsideTouchable = true
                isFocusable = true
                setOnDismissListener(onDismissListener)

                contentView.edit_book_title.setOnClickListener {
                    this.dismiss()
                    EditTitleDialog.show(context, item, callBack)
                }

                contentView.delete_book.setOnClickListener {
                    this.dismiss()
                    callBack.delete(item)
                }

            }
        }
    }

    fun show(anchor: View) {
        init()
        val windowSafeWidth = anchor.resources.getDimensionPixelSize(R.dimen.px_130)
        val windowSafeHeight = anchor.resources.getDimensionPixelSize(R.dimen.px_200)
        // Places the popup above and to the left of the anchor. For example, with a 300 px wide,
        // 90 px tall anchor and dimensions resolving to 130 and 200 px, x = 100 - 130 = -30 and y
        // = -200 - 90 = -290.
        val offsetX = -windowSafeWidth
        val offsetY = -windowSafeHeight - anchor.measuredHeight
        popupWindow?.showAsDropDown(anchor, anchor.width / 3 + offsetX, offsetY)

    }
}
