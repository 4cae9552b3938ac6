/*
 * Builds an ActivitiesViewModel backed by a UserCenterRepository. Because the class is a
 * Function1, an instance can be passed wherever a factory from the parameter type to the view
 * model is expected.
 */
package com.cyvanex.tellefen

import com.tellefen.usercenter.viewmodel.ActivitiesViewModel
import com.cyvanex.usercenter.model.UserCenterRepository
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a

class ActivitiesViewModelDefinition(private val thisModule: org.koin.dsl.context.a) :
    Function1<a, ActivitiesViewModel> {
    override fun invoke(it: a): ActivitiesViewModel {
        // Nothing is held between calls: each invoke constructs a new view model and requests the
        // repository from thisModule again.
        return ActivitiesViewModel(
            repository = thisModule.c().b().n<UserCenterRepository>(
                org.koin.core.instance.c("", UserCenterRepository::class, null, ParameterListKt.a())
            )
        )
    }
}
