/*
 * Creates a VerifyPuzzleDialogViewModel backed by a LoginRepository that is looked up through the
 * module receiver on each call.
 */
package com.cyvanex.tellefen

import com.tellefen.login.model.LoginRepository
import com.tellefen.login.viewmodel.VerifyPuzzleDialogViewModel
import org.koin.dsl.context.a
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a as ParameterList

class VerifyPuzzleDialogViewModelFactory(private val thisModule:a):Function1<ParameterList, VerifyPuzzleDialogViewModel> {
  override operator fun invoke(it:ParameterList):VerifyPuzzleDialogViewModel {
    // RepoModuleDefinition registers LoginRepository as Single, so this dialog and LoginViewModel
    // share one repository instance.
    var loginRepository:LoginRepository = thisModule.c().b().n(org.koin.core.instance.c("",com.tellefen.login.model.LoginRepository::class,null,ParameterListKt.a())) as LoginRepository
    return VerifyPuzzleDialogViewModel(loginRepository)
  }
}
