/*
 * Pairs the caller's BookBean with a ReadingRepository from the module receiver to create a
 * PersonalRecommendViewModel, taking the same inputs as the bookshelf dialog factory.
 */
package com.cyvanex.tellefen

import com.cyvanex.model.reading.BookBean
import com.cyvanex.reading.model.ReadingRepository
import com.cyvanex.reading.viewmodel.PersonalRecommendViewModel
import org.koin.dsl.context.a
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a as ParameterList

class PersonalRecommendViewModelFactory(private val thisModule:a):Function1<ParameterList, PersonalRecommendViewModel> {
  override operator fun invoke(parameters:ParameterList):PersonalRecommendViewModel {
    // The BookBean must be the first parameter, and a null or wrongly typed value fails this cast
    // before the repository is looked up.
    var currentBook:BookBean = parameters.a() as BookBean
    var repository:ReadingRepository = thisModule.c().b().n(org.koin.core.instance.c("",com.cyvanex.reading.model.ReadingRepository::class,null,ParameterListKt.a())) as ReadingRepository
    return PersonalRecommendViewModel(currentBook,repository)
  }
}
