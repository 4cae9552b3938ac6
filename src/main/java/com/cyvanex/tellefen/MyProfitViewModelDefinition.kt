/*
 * Provides MyProfitViewModel instances, each receiving a UserCenterRepository requested from
 * thisModule at creation time. It is exposed as a Function1 over the parameter type.
 */
package com.cyvanex.tellefen

import com.tellefen.usercenter.viewmodel.MyProfitViewModel
import com.cyvanex.usercenter.model.UserCenterRepository
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a

class MyProfitViewModelDefinition(private val thisModule: org.koin.dsl.context.a) :
    Function1<a, MyProfitViewModel> {
    override fun invoke(it: a): MyProfitViewModel {
        // Each call yields a separate view model.
        return MyProfitViewModel(
            repository = thisModule.c().b().n<UserCenterRepository>(
                org.koin.core.instance.c("", UserCenterRepository::class, null, ParameterListKt.a())
            )
        )
    }
}
