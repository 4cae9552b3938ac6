/*
 * Singleton factory that builds a PictureOnlyViewModel from just an image resource and a confirm
 * value taken from the parameters.
 */
package com.cyvanex.tellefen

import com.cyvanex.config.dialog.viewmodel.PictureOnlyViewModel
import org.koin.core.parameter.a

object PictureOnlyViewModelDefinition : Function1<a, PictureOnlyViewModel> {
    override fun invoke(parameters: a): PictureOnlyViewModel {
        // Only resImg carries an explicit type argument, and confirm takes its type from the
        // constructor.
        return PictureOnlyViewModel(
            resImg = parameters.a<Int>(),       //图片资源
            confirm = parameters.b(),           //确认文本
        )
    }
}
