/*
 * Declares Koin dependency-injection modules: local storage bindings (key-value store, database
 * and its DAOs) and remote bindings (HTTP client, Retrofit and service interfaces), plus two
 * modules built from definition values declared elsewhere. All four are gathered into one list.
 * Each binding here is a single, so every lookup returns one shared instance, created on first
 * request.
 */
package com.cyvanex.tellefen

import com.tellefen.home.model.AppApiService
import com.tellefen.home.model.RoomDao
import com.tellefen.login.model.LoginRepository
import com.tellefen.usercenter.model.UserCenterDao
import com.cyvanex.config.tool.DeployBean
import com.cyvanex.config.tool.keyvalue.KeyValueMgr
import com.cyvanex.config.tool.keyvalue.MmkvKeyValueMgr
import com.cyvanex.config.tool.network.RetrofitClient
import com.cyvanex.reading.model.ReadingDao
import com.cyvanex.reading.model.ReadingRequestService
import com.cyvanex.usercenter.model.LoginService
import com.cyvanex.usercenter.model.UserCenterRepository
import com.cyvanex.usercenter.model.UserCenterService
import okhttp3.OkHttpClient
import org.koin.dsl.module.module
import retrofit2.Retrofit

val viewModelModule = module(viewModelDefinitions)

val localModule = module {
    single<KeyValueMgr> { MmkvKeyValueMgr }
    single<AppDatabase> { AppDatabase.getInstance() }
    // Each DAO resolves the database single through get, so all DAOs come from the same database
    // instance.
    single<UserCenterDao> { get<AppDatabase>().userCenterDao() }
    single<RoomDao> { get<AppDatabase>().homeDao() }
    single<ReadingDao> { get<AppDatabase>().readingDao() }
}

val remoteModule = module {
    single<OkHttpClient> { RetrofitClient.okHttpClient }
    single<Retrofit> {
        // get() supplies the OkHttpClient bound above. The base URL switches to the overseas host
        // when DeployBean.overSea is true, and it is read only once, when this single is first
        // created.
        RetrofitClient.getRetrofit(
            get(),
            if (DeployBean.overSea) "https://hkapi.backend.example/app/" else "https://api.backend.example/app/"
        )
    }
    // Every service proxy is created from the one Retrofit instance, so they all share its base
    // URL and client.
    single<UserCenterService> { get<Retrofit>().create(UserCenterService::class.java) }
    single<LoginService> { get<Retrofit>().create(LoginService::class.java) }
    single<AppApiService> { get<Retrofit>().create(AppApiService::class.java) }
    single<ReadingRequestService> { get<Retrofit>().create(ReadingRequestService::class.java) }
}

val repoModule = module(RepoModuleDefinition)

/**
 * Groups the four modules into one list so they can be loaded as a set.
 */
val appModule = listOf(viewModelModule, localModule, repoModule, remoteModule)
