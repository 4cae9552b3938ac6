/*
 * Creates a BookStoreSortContentViewModel whose only dependency, a HomeRepository, is fetched
 * through the module receiver each time the factory is invoked.
 */
package com.cyvanex.tellefen

import com.tellefen.home.model.HomeRepository
import com.tellefen.home.viewmodel.BookStoreSortContentViewModel
import org.koin.dsl.context.a
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a as ParameterList

class BookStoreSortContentViewModelFactory(private val thisModule:a):Function1<ParameterList, BookStoreSortContentViewModel> {
  override operator fun invoke(it:ParameterList):BookStoreSortContentViewModel {
    // The lookup is keyed by the HomeRepository class, and the cast throws ClassCastException if
    // the returned object has another type.
    var homeRepository:HomeRepository = thisModule.c().b().n(org.koin.core.instance.c("",com.tellefen.home.model.HomeRepository::class,null,ParameterListKt.a())) as HomeRepository
    return BookStoreSortContentViewModel(homeRepository)
  }
}
