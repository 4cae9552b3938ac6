/*
 * Wraps a ReadingRepository, fetched through the module receiver on each call, in a new
 * ReadingViewModel.
 */
package com.cyvanex.tellefen

import com.cyvanex.reading.model.ReadingRepository
import com.cyvanex.reading.viewmodel.ReadingViewModel
import org.koin.dsl.context.a
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a as ParameterList

class ReadingViewModelFactory(private val thisModule:a):Function1<ParameterList, ReadingViewModel> {
  override operator fun invoke(it:ParameterList):ReadingViewModel {
    // This is the Single instance built by ReadingRepositoryFactory, and the bookshelf and
    // recommendation dialogs share it.
    var readingRepository:ReadingRepository = thisModule.c().b().n(org.koin.core.instance.c("",com.cyvanex.reading.model.ReadingRepository::class,null,ParameterListKt.a())) as ReadingRepository
    return ReadingViewModel(readingRepository)
  }
}
