/*
 * Creates a UserPreferenceChoiceViewModel whose only dependency is a UserCenterRepository,
 * resolved through the module receiver on every invocation rather than at construction.
 */
package com.cyvanex.tellefen

import com.tellefen.usercenter.viewmodel.UserPreferenceChoiceViewModel
import com.cyvanex.usercenter.model.UserCenterRepository
import org.koin.dsl.context.a
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a as ParameterList

class UserPreferenceChoiceViewModelFactory(private val thisModule:a):Function1<ParameterList, UserPreferenceChoiceViewModel> {
  override operator fun invoke(it:ParameterList):UserPreferenceChoiceViewModel {
    // RepoModuleDefinition registers UserCenterRepository as Single, so the sex and year choice
    // view models get this same instance.
    var userCenterRepository:UserCenterRepository = thisModule.c().b().n(org.koin.core.instance.c("",com.cyvanex.usercenter.model.UserCenterRepository::class,null,ParameterListKt.a())) as UserCenterRepository
    return UserPreferenceChoiceViewModel(userCenterRepository)
  }
}
