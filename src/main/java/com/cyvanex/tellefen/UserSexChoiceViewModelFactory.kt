/*
 * Creates a UserSexChoiceViewModel around a UserCenterRepository that is fetched through the
 * module receiver each time the factory runs.
 */
package com.cyvanex.tellefen

import com.tellefen.usercenter.viewmodel.UserSexChoiceViewModel
import com.cyvanex.usercenter.model.UserCenterRepository
import org.koin.dsl.context.a
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a as ParameterList

class UserSexChoiceViewModelFactory(private val thisModule:a):Function1<ParameterList, UserSexChoiceViewModel> {
  override operator fun invoke(it:ParameterList):UserSexChoiceViewModel {
    // The cast throws if the object found for the UserCenterRepository class has another type, and
    // then no view model is built.
    var userCenterRepository:UserCenterRepository = thisModule.c().b().n(org.koin.core.instance.c("",com.cyvanex.usercenter.model.UserCenterRepository::class,null,ParameterListKt.a())) as UserCenterRepository
    return UserSexChoiceViewModel(userCenterRepository)
  }
}
