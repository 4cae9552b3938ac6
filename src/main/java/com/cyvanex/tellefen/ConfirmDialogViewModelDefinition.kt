/*
 * Stateless singleton that turns caller-supplied values into a ConfirmDialogViewModel. Unlike the
 * repository-based definitions, everything comes from the parameters and nothing from a module.
 */
package com.cyvanex.tellefen

import com.cyvanex.config.dialog.viewmodel.ConfirmDialogViewModel
import org.koin.core.parameter.a

object ConfirmDialogViewModelDefinition : Function1<a, ConfirmDialogViewModel> {
    override fun invoke(parameters: a): ConfirmDialogViewModel {
        // resImg is read with an explicit Int type argument. The types of the other three values
        // are inferred from the constructor's declared parameters.
        return ConfirmDialogViewModel(
            resImg = parameters.a<Int>(),       //图片资源
            title = parameters.b(),             //title
            content = parameters.c(),           //内容
            confirm = parameters.d(),           //确认文本
        )
    }
}
