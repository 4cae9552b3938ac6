/*
 * Builds a UserYearChoiceViewModel from a UserCenterRepository that is looked up through the
 * module receiver when invoked.
 */
package com.cyvanex.tellefen

import com.tellefen.usercenter.viewmodel.UserYearChoiceViewModel
import com.cyvanex.usercenter.model.UserCenterRepository
import org.koin.dsl.context.a
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a as ParameterList

class UserYearChoiceViewModelFactory(private val thisModule:a):Function1<ParameterList, UserYearChoiceViewModel> {
  override operator fun invoke(it:ParameterList):UserYearChoiceViewModel {
    // Because the repository definition is Single, this instance is shared with the preference and
    // sex choice view models.
    var userCenterRepository:UserCenterRepository = thisModule.c().b().n(org.koin.core.instance.c("",com.cyvanex.usercenter.model.UserCenterRepository::class,null,ParameterListKt.a())) as UserCenterRepository
    return UserYearChoiceViewModel(userCenterRepository)
  }
}
