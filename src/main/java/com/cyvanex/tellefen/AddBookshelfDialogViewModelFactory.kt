/*
 * Builds an AddBookshelfDialogViewModel from a BookBean that the caller supplies and a
 * ReadingRepository that is looked up through the module receiver held since construction.
 */
package com.cyvanex.tellefen

import com.cyvanex.model.reading.BookBean
import com.cyvanex.reading.model.ReadingRepository
import com.cyvanex.reading.viewmodel.AddBookshelfDialogViewModel
import org.koin.dsl.context.a
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a as ParameterList

class AddBookshelfDialogViewModelFactory(private val thisModule:a):Function1<ParameterList, AddBookshelfDialogViewModel> {
  override operator fun invoke(parameters:ParameterList):AddBookshelfDialogViewModel {
    // The first parameter must be a BookBean, and a null or wrongly typed value makes this cast
    // throw before the repository lookup runs.
    var currentBook:BookBean = parameters.a() as BookBean
    var repository:ReadingRepository = thisModule.c().b().n(org.koin.core.instance.c("",com.cyvanex.reading.model.ReadingRepository::class,null,ParameterListKt.a())) as ReadingRepository
    return AddBookshelfDialogViewModel(currentBook,repository)
  }
}
