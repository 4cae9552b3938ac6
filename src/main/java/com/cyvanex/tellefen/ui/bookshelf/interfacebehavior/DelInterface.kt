/*
 * Declares the contract for a bookshelf edit mode in which items are selected and deleted, with a
 * nested callback for the select-all, delete, cancel and edit-title actions.
 */
package com.cyvanex.tellefen.ui.bookshelf.interfacebehavior

interface DelInterface {
    fun showEditMode()
    fun cancelEditMode(isAnim: Boolean)
    fun showDelInfo(count: Int)
    fun setRecentCallBack(callBack: CallBack)
    fun setImportCallBack(callBack: CallBack)

    interface CallBack {
        fun onClickSelectAll()
        fun onClickDel()
        fun onCancel()
        fun onShowEdit()
        fun onEditTitle()
    }
}
