/*
 * Builds a SplashViewModel from a HomeRepository that is looked up through the module receiver
 * each time the factory is invoked.
 */
package com.cyvanex.tellefen

import com.tellefen.home.model.HomeRepository
import com.tellefen.home.viewmodel.SplashViewModel
import org.koin.dsl.context.a
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a as ParameterList

class SplashViewModelFactory(private val thisModule:a):Function1<ParameterList, SplashViewModel> {
  override operator fun invoke(it:ParameterList):SplashViewModel {
    // A wrongly typed lookup result makes this cast throw ClassCastException before the view model
    // is created.
    var homeRepository:HomeRepository = thisModule.c().b().n(org.koin.core.instance.c("",com.tellefen.home.model.HomeRepository::class,null,ParameterListKt.a())) as HomeRepository
    return SplashViewModel(homeRepository)
  }
}
