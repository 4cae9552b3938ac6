// Stand-in for Koin 1.0's `startKoin` for Android (org.koin.android.ext.android): builds the
// container from the modules and makes it the current one.
package org.koin.android.ext.android

import android.content.ComponentCallbacks
import android.content.Context
import org.koin.android.logger.AndroidLogger
import org.koin.core.KoinContext
import org.koin.core.instance.c
import org.koin.core.parameter.ParameterListKt
import org.koin.dsl.module.Module
import org.koin.log.Logger

fun ComponentCallbacks.startKoin(
    androidContext: Context,
    modules: List<Module>,
    logger: Logger = AndroidLogger()
): ComponentCallbacks {
    val koinContext = KoinContext(logger)
    for (module in modules) {
        module(koinContext).b().forEach { koinContext.b().add(it) }
    }
    KoinContext.current = koinContext
    logger.info("[init] ~ added ${modules.size} modules")
    for (definition in koinContext.b().eagerDefinitions()) {
        koinContext.b().n<Any>(c(definition.name, definition.primaryType, null, ParameterListKt.a()))
    }
    return this
}
