/*
 * Creates a LoginViewModel from two parameters that the caller supplies, a login type and a mobile
 * string, plus a LoginRepository looked up through the module receiver.
 */
package com.cyvanex.tellefen

import com.tellefen.login.model.LoginRepository
import com.tellefen.login.viewmodel.LoginViewModel
import org.koin.dsl.context.a
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a as ParameterList

class LoginViewModelFactory(private val thisModule:a):Function1<ParameterList, LoginViewModel> {
  override operator fun invoke(it:ParameterList):LoginViewModel {
    // Parameters are read by position: the first must be a Number and is truncated to Int, and the
    // second must be a non-null String, or a cast throws.
    var loginType:Int = (it.a() as Number).toInt()
    var loginMobile:String = it.b() as String
    var loginRepository:LoginRepository = thisModule.c().b().n(org.koin.core.instance.c("",com.tellefen.login.model.LoginRepository::class,null,ParameterListKt.a())) as LoginRepository
    return LoginViewModel(loginType,loginMobile,loginRepository)
  }
}
