/*
 * A single-button notice dialog. Title, content and button text come from arguments, with the
 * button defaulting to main_know_txt, and pass through a Koin-injected view model to the binding.
 * Pressing the bottom button calls select and then dismisses the dialog.
 */
package com.cyvanex.config.dialog

import android.view.View
import com.cyvanex.config.R
import com.cyvanex.config.databinding.DialogFragmentSingleBinding
import com.cyvanex.config.dialog.viewmodel.SingleDialogViewModel
import com.cyvanex.config.fragment.ShadowDialogFragment
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.argument
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SingleDialogFragment : ShadowDialogFragment<DialogFragmentSingleBinding>() {

    override val layoutId: Int
        get() = R.layout.dialog_fragment_single

    /**
     * This is the same width rule as the two-button dialog: 0.7981 of the screen width, truncated.
     */
    override var dialogWidth: Int = (AppTool.getScreenWidth() * 0.7981f).toInt()

    var select: (() -> Unit)? = null

    private val title: String by lazy { argument("title", "") }
    private val content: String by lazy { argument("content", "") }

    private val confirm: String by lazy { argument("confirm", resources.getString(R.string.main_know_txt)) }

    /**
     * Parameters go in the order title, content, confirm, and the view model is built lazily when
     * initView first reads it.
     */
    private val mViewModel: SingleDialogViewModel by viewModel { parametersOf(title, content, confirm) }

    override fun initView() {
        bindingView.vm = mViewModel
        bindingView.presenter = this
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        v?.run {
            AppTool.singleClick(this) {
                when (id) {
                    R.id.textView_dialogBottomBtn -> {
                        select?.invoke()
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Invokes the inherited close callback, if any, whenever the fragment is destroyed, whether by
     * the button or otherwise.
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
