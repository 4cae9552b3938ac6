/*
 * Stateless object that assembles a NotifyDialogViewModel purely from the supplied parameters,
 * with no repository involved.
 */
package com.cyvanex.tellefen

import com.cyvanex.config.dialog.viewmodel.NotifyDialogViewModel
import org.koin.core.parameter.a

object NotifyDialogViewModelDefinition : Function1<a, NotifyDialogViewModel> {
    override fun invoke(parameters: a): NotifyDialogViewModel {
        // There is no image value, and the types of all three values are inferred from the
        // constructor's declared parameters.
        return NotifyDialogViewModel(
            title = parameters.a(),             //title
            content = parameters.b(),           //内容
            confirm = parameters.c(),           //确认文本
        )
    }
}
