/*
 * Produces BookBlindBoxViewModel instances whose one dependency, a ReadingRepository, is obtained
 * from the module held in thisModule.
 */
package com.cyvanex.tellefen

import com.cyvanex.reading.model.ReadingRepository
import com.cyvanex.reading.viewmodel.BookBlindBoxViewModel
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a

class BookBlindBoxViewModelDefinition(private val thisModule: org.koin.dsl.context.a) :
    Function1<a, BookBlindBoxViewModel> {
    override fun invoke(it: a): BookBlindBoxViewModel {
        // Nothing is cached here, so every invoke creates a fresh view model and requests the
        // repository anew.
        return BookBlindBoxViewModel(
            repository = thisModule.c().b().n<ReadingRepository>(
                org.koin.core.instance.c("", ReadingRepository::class, null, ParameterListKt.a())
            )
        )
    }
}
