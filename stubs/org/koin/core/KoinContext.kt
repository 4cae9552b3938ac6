// Stand-in for Koin 1.0's KoinContext: the running container, with its instance registry
// (minified accessor `b()`), made by startKoin.
package org.koin.core

import org.koin.core.instance.InstanceRegistry
import org.koin.log.Logger

class KoinContext(val logger: Logger) {
    private val instanceRegistry = InstanceRegistry(logger)

    fun b(): InstanceRegistry = instanceRegistry

    companion object {
        /** The context that startKoin made last. */
        @Volatile
        var current: KoinContext? = null

        fun get(): KoinContext = current ?: throw IllegalStateException("KoinContext is not started: call startKoin first")
    }
}
