/*
 * Builds a HomeViewModel around a HomeRepository that is fetched through the module receiver on
 * every invocation.
 */
package com.cyvanex.tellefen

import com.tellefen.home.model.HomeRepository
import com.tellefen.home.viewmodel.HomeViewModel
import org.koin.dsl.context.a
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a as ParameterList

class HomeViewModelFactory(private val thisModule:a):Function1<ParameterList, HomeViewModel> {
  override operator fun invoke(it:ParameterList):HomeViewModel {
    // RepoModuleDefinition registers HomeRepository as Single, so this is the same instance that
    // SplashViewModel and BookStoreSortContentViewModel receive.
    var homeRepository:HomeRepository = thisModule.c().b().n(org.koin.core.instance.c("",com.tellefen.home.model.HomeRepository::class,null,ParameterListKt.a())) as HomeRepository
    return HomeViewModel(homeRepository)
  }
}
