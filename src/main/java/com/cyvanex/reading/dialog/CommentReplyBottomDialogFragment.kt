/*
 * Shows a bottom-anchored, full-width dialog where the user types a reply to a comment. initView
 * binds the layout, opens the soft keyboard on the input field, clears any old text and sets the
 * hint: either a coloured "@name" built from the "commentName" argument, or a default string.
 * Pressing the publish button hands the text to the onPublish callback and then dismisses the
 * dialog. If the input is empty, a toast is shown and the dialog stays open.
 */
package com.cyvanex.reading.dialog

import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.tellefen.common.utils.ToastUtils
import com.cyvanex.config.fragment.ShadowDialogFragment
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.SoftKeyboardUtils
import com.cyvanex.config.tool.argument
import com.cyvanex.reading.R
import com.cyvanex.reading.databinding.CommentReplyBottomDialogBinding

class CommentReplyBottomDialogFragment :
    ShadowDialogFragment<CommentReplyBottomDialogBinding>() {

    override val animStyle: Int? get() = R.style.dialogBottomScaleAnim
    override val gravity: Int get() = Gravity.BOTTOM
    override var dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    val mCommentName: String by lazy { argument("commentName", "") }

    /**
     * Set by the caller and invoked with the non-empty input text. If it is left null, publishing
     * still dismisses the dialog and the text is discarded.
     */
    var onPublish: ((publishText: String) -> Unit)? = null


    override val layoutId: Int
        get() = R.layout.comment_reply_bottom_dialog

    override fun initView() {

        bindingView.apply {
            lifecycleOwner = this@CommentReplyBottomDialogFragment
            presenter = this@CommentReplyBottomDialogFragment
        }

        bindingView.editTextInputComment.run {

            SoftKeyboardUtils.showSoftKeyboard(this, 50)

            // Clears any leftover text so the field starts empty when the view is built; the check
            // skips setText when there is nothing to clear.
            if (!TextUtils.isEmpty(text.toString())) {
                setText("")
            }
            hint =
                if (!TextUtils.isEmpty(mCommentName)) {
                    // The overload of Html.fromHtml that takes flags exists only from API level N;
                    // older devices use the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(
                            "<font color='#3385FD' > @" + TextUtils.htmlEncode(mCommentName) + "</font>",
                            Html.FROM_HTML_MODE_LEGACY
                        )
                    } else {
                        Html.fromHtml("<font color='#3385FD' > @" + TextUtils.htmlEncode(mCommentName) + "</font>")
                    }
                } else {
                    // If the fragment has no context, this yields null and the field ends up with
                    // no hint.
                    this@CommentReplyBottomDialogFragment.context?.resources?.getString(R.string.i_want_say_text)
                }

        }

    }

    override fun loadData(isRefresh: Boolean) {
    }

    override fun onStart() {
        // From API level S_V2 the window is set not to fit system windows and shows inset types
        // passed as raw integers; below that, light status-bar and light navigation-bar flags are
        // set instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            dialog?.window?.setDecorFitsSystemWindows(false)
            dialog?.window?.insetsController?.show(8)
            dialog?.window?.insetsController?.show(16)
        } else {
            val window = dialog?.window
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
        super.onStart()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // 快速点击拦截
        v?.apply {
            AppTool.singleClick(this) {
                when (this.id) {

                    R.id.textView_publishBtn -> {

                        // 发布评论
                        if (!TextUtils.isEmpty(bindingView.editTextInputComment.text.toString())) {
                            onPublish?.invoke(bindingView.editTextInputComment.text.toString())
                            dismiss()
                        } else {
                            ToastUtils.showShort(this@CommentReplyBottomDialogFragment.context?.resources?.getString(R.string.enter_comments_text))
                        }

                    }
                }
            }
        }

    }


}
