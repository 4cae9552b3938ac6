/*
 * Stateless object that maps four caller-supplied values onto a SelectDialogViewModel. It is the
 * only dialog definition here with both a cancel and a confirm value.
 */
package com.cyvanex.tellefen

import com.cyvanex.config.dialog.viewmodel.SelectDialogViewModel
import org.koin.core.parameter.a

object SelectDialogViewModelDefinition : Function1<a, SelectDialogViewModel> {
    override fun invoke(parameters: a): SelectDialogViewModel {
        // Because the arguments are named, their order does not affect which accessor feeds which
        // field.
        return SelectDialogViewModel(
            title = parameters.a(),             //title
            content = parameters.b(),           //内容
            cancel = parameters.c(),            //取消文本
            confirm = parameters.d(),           //确认文本
        )
    }
}
