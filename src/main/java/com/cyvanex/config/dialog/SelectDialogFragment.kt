/*
 * A two-button confirm dialog. Arguments and the two visibility flags feed lazily built labels
 * into a Koin-injected view model, which the data binding displays. A click on either button
 * reports true for the right button or false for the left through select, then dismisses the
 * dialog. The visibility flags must be set before the view model is first created, because the
 * label defaults read them at that moment.
 */
package com.cyvanex.config.dialog

import android.view.View
import com.cyvanex.config.R
import com.cyvanex.config.databinding.DialogFragmentSelectBinding
import com.cyvanex.config.dialog.viewmodel.SelectDialogViewModel
import com.cyvanex.config.fragment.ShadowDialogFragment
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.argument
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 *  二选一弹窗
 *  title:标题,默认为空
 *  content:内容
 *  confirm:右侧按钮文字，默认为main_confirm_txt
 *  cancel:左侧按钮文字，默认为main_cancel_txt
 *  showConfirmBtn:显示右侧按钮，默认true
 *  showCancelBtn:显示左侧按钮,默认true
 *  select 返回按钮，true:右侧按钮点击事件，false:左侧按钮点击事件
 *
 *  注意confirm参数表示的是右侧按钮，cancel表示的是左侧按钮
 *  区别于
 *  @see SingleDialogFragment
 * **/
class SelectDialogFragment : ShadowDialogFragment<DialogFragmentSelectBinding>() {
    override val layoutId: Int
        get() = R.layout.dialog_fragment_select

    /**
     * The width is 0.7981 of the screen width, truncated, so a 1080 px screen gives 861 px.
     */
    override var dialogWidth: Int = (AppTool.getScreenWidth() * 0.7981f).toInt()

    var select: ((Boolean) -> Unit)? = null

    private val title: String by lazy { argument("title", "") }
    private val content: String? by lazy { argument("content") }
    /**
     * With no confirm argument and showConfirmBtn false, the label is null; cancel follows the
     * same rule with showCancelBtn.
     */
    private val confirm: String? by lazy {
        argument(
            "confirm",
            if (showConfirmBtn) resources.getString(R.string.main_confirm_txt) else null
        )
    }
    private val cancel: String? by lazy {
        argument(
            "cancel",
            if (showCancelBtn) resources.getString(R.string.main_cancel_txt) else null
        )
    }
    var showConfirmBtn = true
    var showCancelBtn = true

    /**
     * Parameters go in the order title, content, cancel, confirm, so the left label comes before
     * the right one.
     */
    private val mViewModel: SelectDialogViewModel by viewModel { parametersOf(title, content, cancel, confirm) }

    override fun initView() {
        bindingView.vm = mViewModel
        bindingView.presenter = this
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        v?.run {
            AppTool.singleClick(this) {
                when (id) {
                    R.id.textView_dialogRightBtn -> {
                        select?.invoke(true)
                        dismiss()
                    }
                    R.id.textView_dialogLeftBtn -> {
                        select?.invoke(false)
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Runs the inherited close callback, if one is set, on destruction, which comes after any
     * select call.
     */
    override fun onDestroy() {
        super.onDestroy()
        close?.invoke()
    }


    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false) //点击外部不消失
    }
}
