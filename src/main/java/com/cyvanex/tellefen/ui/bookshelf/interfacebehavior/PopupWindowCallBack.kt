/*
 * Callback for a bookshelf item's popup menu, receiving the item to rename or delete.
 */
package com.cyvanex.tellefen.ui.bookshelf.interfacebehavior

import com.cyvanex.ksgb.fastread.model.bookshelf.GetLocalBookListBean

interface PopupWindowCallBack {
    fun updateBookTile(item: GetLocalBookListBean.RowsBean)
    fun delete(item: GetLocalBookListBean.RowsBean)
}
