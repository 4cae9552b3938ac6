/*
 * Supplies a UserCenterRepository each time it is invoked. It resolves its three collaborators
 * through thisModule one after another and passes them to the constructor.
 */
package com.cyvanex.tellefen

import com.cyvanex.config.tool.keyvalue.KeyValueMgr
import com.tellefen.usercenter.model.UserCenterDao
import com.cyvanex.usercenter.model.UserCenterRepository
import com.cyvanex.usercenter.model.UserCenterService
import org.koin.dsl.context.a
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a as ParameterList

/**
 * Builds UserCenterRepository from the service, DAO and key-value manager, each looked up by type.
 */
class UserCenterRepositoryFactory(private val thisModule:a):Function1<ParameterList, UserCenterRepository> {
  override operator fun invoke(it:ParameterList):UserCenterRepository {
    // Each cast fails if its lookup returns null or an instance of another type, which stops
    // construction before the repository exists.
    var service:UserCenterService = thisModule.c().b().n(org.koin.core.instance.c("",com.cyvanex.usercenter.model.UserCenterService::class,null,ParameterListKt.a())) as UserCenterService
    // The DAO is resolved by its type like the other two, so whatever instance is registered for
    // UserCenterDao ends up inside the repository.
    var userCenterDao:UserCenterDao = thisModule.c().b().n(org.koin.core.instance.c("",com.tellefen.usercenter.model.UserCenterDao::class,null,ParameterListKt.a())) as UserCenterDao
    var keyValueMgr:KeyValueMgr = thisModule.c().b().n(org.koin.core.instance.c("",com.cyvanex.config.tool.keyvalue.KeyValueMgr::class,null,ParameterListKt.a())) as KeyValueMgr
    // The argument order must match the constructor: service, then DAO, then key-value manager.
    return UserCenterRepository(service,userCenterDao,keyValueMgr)
  }
}
