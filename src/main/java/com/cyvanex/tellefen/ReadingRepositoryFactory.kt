/*
 * Constructs a ReadingRepository from a ReadingRequestService, a ReadingDao and a KeyValueMgr,
 * each looked up through the module receiver when the factory runs. RepoModuleDefinition installs
 * it as a Single definition, so its one result is shared by the reading-related view model
 * factories here.
 */
package com.cyvanex.tellefen

import com.cyvanex.config.tool.keyvalue.KeyValueMgr
import com.cyvanex.reading.model.ReadingDao
import com.cyvanex.reading.model.ReadingRepository
import com.cyvanex.reading.model.ReadingRequestService
import org.koin.dsl.context.a
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a as ParameterList

class ReadingRepositoryFactory(private val thisModule:a):Function1<ParameterList, ReadingRepository> {
  override operator fun invoke(it:ParameterList):ReadingRepository {
    // The lookups run in order, and a wrongly typed result makes its cast throw, which stops
    // construction.
    var requestService:ReadingRequestService = thisModule.c().b().n(org.koin.core.instance.c("",com.cyvanex.reading.model.ReadingRequestService::class,null,ParameterListKt.a())) as ReadingRequestService
    var readingDao:ReadingDao = thisModule.c().b().n(org.koin.core.instance.c("",com.cyvanex.reading.model.ReadingDao::class,null,ParameterListKt.a())) as ReadingDao
    var keyValueMgr:KeyValueMgr = thisModule.c().b().n(org.koin.core.instance.c("",com.cyvanex.config.tool.keyvalue.KeyValueMgr::class,null,ParameterListKt.a())) as KeyValueMgr
    return ReadingRepository(requestService,readingDao,keyValueMgr)
  }
}
