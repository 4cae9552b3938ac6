/*
 * Shows a full-width confirmation sheet at the bottom of the screen for deleting a book comment.
 * Tapping delete runs the host's onDeleteAction and then dismisses. Tapping cancel only dismisses.
 */
package com.cyvanex.reading.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.cyvanex.config.fragment.ShadowDialogFragment
import com.cyvanex.config.tool.AppTool
import com.cyvanex.reading.R
import com.cyvanex.reading.databinding.CommentDelBottomDialogBinding

/**
 * 书评-删除
 */
class CommentDelBottomDialogFragment : ShadowDialogFragment<CommentDelBottomDialogBinding>() {

    /**
     * Set by the host before the dialog is used. If it is null, the delete button just closes the
     * dialog.
     */
    var onDeleteAction: (() -> Unit)? = null

    override val layoutId: Int
        get() = R.layout.comment_del_bottom_dialog

    override val gravity: Int
        get() = Gravity.BOTTOM
    override var dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT

    override val animStyle: Int
        get() = R.style.dialogBottomScaleAnim

    override fun initView() {
        bindingView.lifecycleOwner = this
        bindingView.presenter = this
    }

    /**
     * Left empty because the sheet shows fixed content only.
     */
    override fun loadData(emptyView: Boolean) {
    }

    override fun onClick(v: View?) {
        // The base class handles the click first. Both buttons then go through
        // AppTool.singleClick.
        super.onClick(v)
        if (v != null) {
            AppTool.singleClick(v) {
                when (v.id) {
                    R.id.textView_bookCommentDel -> {
                        onDeleteAction?.invoke()
                        dismiss()
                    }
                    R.id.textView_bookCommentCancle -> {
                        dismiss()
                    }
                }
            }
        }
    }






}
