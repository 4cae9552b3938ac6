/*
 * Stateless object that builds a SingleDialogViewModel from three parameter values, ending with a
 * tip rather than a confirm value.
 */
package com.cyvanex.tellefen

import com.cyvanex.config.dialog.viewmodel.SingleDialogViewModel
import org.koin.core.parameter.a

object SingleDialogViewModelDefinition : Function1<a, SingleDialogViewModel> {
    override fun invoke(parameters: a): SingleDialogViewModel {
        // Each argument is named, so the accessor-to-field mapping stays explicit and does not
        // depend on order.
        return SingleDialogViewModel(
            title = parameters.a(),             //title
            content = parameters.b(),           //内容
            tip = parameters.c(),               //提示文本
        )
    }

}
