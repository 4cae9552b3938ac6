/*
 * Factory for ShareUserViewModel that injects a ReadingRepository obtained from thisModule. Being
 * a Function1, it fits any slot that expects one.
 */
package com.cyvanex.tellefen

import com.cyvanex.reading.model.ReadingRepository
import com.cyvanex.reading.viewmodel.ShareUserViewModel
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a

class ShareUserViewModelDefinition(private val thisModule: org.koin.dsl.context.a) :
    Function1<a, ShareUserViewModel> {
    override fun invoke(it: a): ShareUserViewModel {

        // Every invoke constructs a distinct view model and repeats the repository request.
        return ShareUserViewModel(
            repository = thisModule.c().b().n<ReadingRepository>(
                org.koin.core.instance.c("", ReadingRepository::class, null, ParameterListKt.a())
            )
        )
    }

}
