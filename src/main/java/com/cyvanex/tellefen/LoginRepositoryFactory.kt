/*
 * Supplies a LoginRepository each time it is invoked. It resolves a LoginService and then a
 * KeyValueMgr through thisModule and passes them, in that order, to the repository constructor.
 */
package com.cyvanex.tellefen

import com.cyvanex.config.tool.keyvalue.KeyValueMgr
import com.cyvanex.usercenter.model.LoginService
import com.tellefen.login.model.LoginRepository
import org.koin.dsl.context.a
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a as ParameterList

/**
 * Builds LoginRepository from the login service and key-value manager, each looked up by type.
 */
class LoginRepositoryFactory(private val thisModule:a):Function1<ParameterList, LoginRepository> {
  override operator fun invoke(it:ParameterList):LoginRepository {
    // The cast throws if the lookup returns null or an object of another type, so the factory
    // never builds a repository with a missing service.
    var service:LoginService = thisModule.c().b().n(org.koin.core.instance.c("",com.cyvanex.usercenter.model.LoginService::class,null,ParameterListKt.a())) as LoginService
    var keyValueMgr:KeyValueMgr = thisModule.c().b().n(org.koin.core.instance.c("",com.cyvanex.config.tool.keyvalue.KeyValueMgr::class,null,ParameterListKt.a())) as KeyValueMgr
    // The argument order must match the LoginRepository constructor: the service first, then the
    // key-value manager.
    return LoginRepository(service,keyValueMgr)
  }
}
