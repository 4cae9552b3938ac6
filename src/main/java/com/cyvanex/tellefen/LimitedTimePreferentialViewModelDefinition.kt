/*
 * Makes the module held in thisModule a source of LimitedTimePreferentialViewModel objects. Each
 * one is given the UserCenterRepository that thisModule yields when it is created.
 */
package com.cyvanex.tellefen

import com.tellefen.usercenter.viewmodel.LimitedTimePreferentialViewModel
import com.cyvanex.usercenter.model.UserCenterRepository
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a

class LimitedTimePreferentialViewModelDefinition(private val thisModule: org.koin.dsl.context.a) :
    Function1<a, LimitedTimePreferentialViewModel> {
    override fun invoke(it: a): LimitedTimePreferentialViewModel {
        // The generic argument and the class passed to org.koin.core.instance.c both name
        // UserCenterRepository, so changing one without the other would make them disagree.
        return LimitedTimePreferentialViewModel(
            repository = thisModule.c().b().n<UserCenterRepository>(
                org.koin.core.instance.c("", UserCenterRepository::class, null, ParameterListKt.a())
            )
        )
    }
}
