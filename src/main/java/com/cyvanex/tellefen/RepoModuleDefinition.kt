/*
 * Registers UserCenterRepository, LoginRepository, HomeRepository and ReadingRepository
 * definitions on the receiver it is invoked with, and each definition is backed by a factory that
 * keeps that same receiver for its own lookups. The view model factories in this package look
 * these repositories up by class, so they receive the instances built through these definitions.
 */
package com.cyvanex.tellefen

import com.tellefen.home.model.HomeRepository
import com.tellefen.login.model.LoginRepository
import com.cyvanex.reading.model.ReadingRepository
import com.cyvanex.usercenter.model.UserCenterRepository
import org.koin.dsl.context.a
import org.koin.dsl.definition.BeanDefinition
import org.koin.core.parameter.a as ParameterList

object RepoModuleDefinition:Function1<a, Unit> {
  override operator fun invoke(receiver: a) {
    val userCenterRepositoryFactory:Function1<ParameterList, UserCenterRepository> = UserCenterRepositoryFactory(receiver)
    // In Koin, Single kind with isEager false means one shared instance, created on first request.
    // allowOverride false makes a second definition for the same class clash instead of replacing
    // this one.
    receiver.b().add(BeanDefinition("",com.cyvanex.usercenter.model.UserCenterRepository::class,kind = org.koin.dsl.definition.a.Single,isEager = false,allowOverride = false,definition = userCenterRepositoryFactory))
    val loginRepositoryFactory:Function1<ParameterList, LoginRepository> = LoginRepositoryFactory(receiver)
    receiver.b().add(BeanDefinition("",com.tellefen.login.model.LoginRepository::class,kind = org.koin.dsl.definition.a.Single,isEager = false,allowOverride = false,definition = loginRepositoryFactory))
    val homeRepositoryFactory:Function1<ParameterList, HomeRepository> = HomeRepositoryFactory(receiver)
    receiver.b().add(BeanDefinition("",com.tellefen.home.model.HomeRepository::class,kind = org.koin.dsl.definition.a.Single,isEager = false,allowOverride = false,definition = homeRepositoryFactory))
    val readingRepositoryFactory:Function1<ParameterList, ReadingRepository> = ReadingRepositoryFactory(receiver)
    receiver.b().add(BeanDefinition("",com.cyvanex.reading.model.ReadingRepository::class,kind = org.koin.dsl.definition.a.Single,isEager = false,allowOverride = false,definition = readingRepositoryFactory))
  }
}
