/*
 * Produces a BookCurrencyPrepaidViewModel whose only dependency, a ReadingRepository, is requested
 * through thisModule each time the function is invoked.
 */
package com.cyvanex.tellefen

import com.cyvanex.reading.model.ReadingRepository
import com.cyvanex.reading.viewmodel.BookCurrencyPrepaidViewModel
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a

class BookCurrencyPrepaidViewModelDefinition(private val thisModule: org.koin.dsl.context.a) :
    Function1<a, BookCurrencyPrepaidViewModel> {
    override fun invoke(it: a): BookCurrencyPrepaidViewModel {
        // The view model is built anew per call, so two calls give two distinct view models.
        return BookCurrencyPrepaidViewModel(
            repository = thisModule.c().b().n<ReadingRepository>(
                org.koin.core.instance.c("", ReadingRepository::class, null, ParameterListKt.a())
            )
        )
    }
}
