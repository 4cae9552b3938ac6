/*
 * Creates BookDetailsCommentViewModel instances from a HomeRepository obtained through thisModule.
 * The factory is exposed as a Function1 over the parameter type.
 */
package com.cyvanex.tellefen

import com.tellefen.home.model.HomeRepository
import com.tellefen.home.viewmodel.BookDetailsCommentViewModel
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a

class  BookDetailsCommentViewModelDefinition(private val thisModule: org.koin.dsl.context.a) :
    Function1<a, BookDetailsCommentViewModel> {
    override fun invoke(it: a): BookDetailsCommentViewModel {

        // The repository is requested inside this call, so it is whatever thisModule yields at the
        // moment of creation.
        return BookDetailsCommentViewModel(
            repository = thisModule.c().b().n<HomeRepository>(
                org.koin.core.instance.c("", HomeRepository::class, null, ParameterListKt.a())

            )

        )
    }

}
