/*
 * Supplies ListenAiViewModel instances, each constructed with a HomeRepository taken from
 * thisModule when the function runs.
 */
package com.cyvanex.tellefen

import com.tellefen.home.model.HomeRepository
import com.tellefen.home.viewmodel.ListenAiViewModel
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a

class ListenAiViewModelDefinition(private val thisModule: org.koin.dsl.context.a) :
    Function1<a, ListenAiViewModel> {
    override fun invoke(it: a): ListenAiViewModel {
        // Construction happens on every call, and no instance is retained by this class.
        return ListenAiViewModel(
            repository = thisModule.c().b().n<HomeRepository>(
                org.koin.core.instance.c("", HomeRepository::class, null, ParameterListKt.a())
            )
        )
    }
}
