/*
 * Assembles a HomeRepository from three collaborators that it looks up through the module
 * receiver: AppApiService, RoomDao and KeyValueMgr. RepoModuleDefinition registers this factory as
 * the non-eager HomeRepository definition, so it runs when that repository is first requested.
 */
package com.cyvanex.tellefen

import com.tellefen.home.model.AppApiService
import com.tellefen.home.model.HomeRepository
import com.tellefen.home.model.RoomDao
import com.cyvanex.config.tool.keyvalue.KeyValueMgr
import org.koin.dsl.context.a
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a as ParameterList

class HomeRepositoryFactory(private val thisModule:a):Function1<ParameterList, HomeRepository> {
  override operator fun invoke(it:ParameterList):HomeRepository {
    // The three lookups run at invoke time in this order, and if any of them or its cast throws,
    // no HomeRepository is built.
    var appApiService:AppApiService = thisModule.c().b().n(org.koin.core.instance.c("",com.tellefen.home.model.AppApiService::class,null,ParameterListKt.a())) as AppApiService
    var roomDao:RoomDao = thisModule.c().b().n(org.koin.core.instance.c("",com.tellefen.home.model.RoomDao::class,null,ParameterListKt.a())) as RoomDao
    var keyValueMgr:KeyValueMgr = thisModule.c().b().n(org.koin.core.instance.c("",com.cyvanex.config.tool.keyvalue.KeyValueMgr::class,null,ParameterListKt.a())) as KeyValueMgr
    return HomeRepository(appApiService,roomDao,keyValueMgr)
  }
}
