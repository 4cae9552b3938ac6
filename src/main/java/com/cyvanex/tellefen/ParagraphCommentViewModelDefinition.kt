/*
 * Builds ParagraphCommentViewModel instances around a ReadingRepository obtained from thisModule,
 * in the form of a Function1 from the parameter type.
 */
package com.cyvanex.tellefen

import com.cyvanex.reading.model.ReadingRepository
import com.cyvanex.reading.viewmodel.ParagraphCommentViewModel
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a

class ParagraphCommentViewModelDefinition(private val thisModule: org.koin.dsl.context.a) :
    Function1<a, ParagraphCommentViewModel> {
    override fun invoke(it: a): ParagraphCommentViewModel {

        // A fresh view model and a fresh repository request are made on each invoke, so nothing is
        // shared through this class.
        return ParagraphCommentViewModel(
            repository = thisModule.c().b().n<ReadingRepository>(
                org.koin.core.instance.c("", ReadingRepository::class, null, ParameterListKt.a())
            )
        )
    }

}
