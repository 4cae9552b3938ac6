/*
 * Factory function for HomeExclusiveViewModel that injects a HomeRepository obtained from
 * thisModule.
 */
package com.cyvanex.tellefen

import com.tellefen.home.model.HomeRepository
import com.tellefen.home.viewmodel.HomeExclusiveViewModel
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a

class HomeExclusiveViewModelDefinition(private val thisModule: org.koin.dsl.context.a) :
    Function1<a, HomeExclusiveViewModel> {
    override fun invoke(it: a): HomeExclusiveViewModel {
        // A new view model is returned per invoke, and the repository request is repeated each
        // time.
        return HomeExclusiveViewModel(
            repository = thisModule.c().b().n<HomeRepository>(
                org.koin.core.instance.c("", HomeRepository::class, null, ParameterListKt.a())
            )
        )
    }
}
