/*
 * Shows the dialog offered when reading finishes, passing the "surplusReadReward" argument to a
 * Koin view model that the layout binds to. The fragment is its own click presenter. The read
 * button and the exit button both dismiss the dialog and then report true or false through
 * onResult. A caller must set onResult before a click to receive the answer; otherwise the dialog
 * simply closes.
 */
package com.cyvanex.reading.view

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.tellefen.model.user.UserSurplusReadTimeBean
import com.cyvanex.config.fragment.ShadowDialogFragment
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.argument
import com.cyvanex.reading.R
import com.cyvanex.reading.databinding.ReadingDialogFragmentFinishReaderBinding
import com.cyvanex.reading.viewmodel.FinishReaderDialogViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@Route(path = "/reading/dialogFinishReader")
class FinishReaderDialogFragment :
    ShadowDialogFragment<ReadingDialogFragmentFinishReaderBinding>() {

    /**
     * Null when the argument is missing; read only when the view model is first built.
     */
    private val surplusReadTime: UserSurplusReadTimeBean? by lazy {
        argument<UserSurplusReadTimeBean?>("surplusReadReward", null)
    }
    override var dialogWidth: Int = (AppTool.getScreenWidth() * 0.8).toInt()
    private val viewModel by viewModel<FinishReaderDialogViewModel> {
        parametersOf(surplusReadTime)
    }
    /**
     * Receives true for the read button and false for exit, always after dismiss has been called.
     */
    var onResult: ((Boolean) -> Unit)? = null
    override val layoutId: Int
        get() = R.layout.reading_dialog_fragment_finish_reader

    override fun initView() {
        bindingView.vm = viewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            AppTool.singleClick(v) {
                when (v.id) {
                    R.id.btn_read -> {
                        dismiss()
                        onResult?.invoke(true)
                    }
                    R.id.btn_exit -> {
                        dismiss()
                        onResult?.invoke(false)
                    }
                }
            }
        }
    }
}
