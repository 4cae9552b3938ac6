// Stand-in for Koin 1.0's InstanceRegistry: holds the definitions and the single instances, and
// resolves a request (called by its minified name `n`).
package org.koin.core.instance

import org.koin.dsl.definition.BeanDefinition
import org.koin.log.Logger

class InstanceRegistry(private val logger: Logger) {
    private val definitions = ArrayList<BeanDefinition<*>>()
    private val singles = HashMap<BeanDefinition<*>, Any>()

    @Synchronized
    fun add(definition: BeanDefinition<*>) {
        val existing = definitions.firstOrNull { it.name == definition.name && it.primaryType == definition.primaryType }
        if (existing != null) {
            if (!definition.allowOverride) {
                throw IllegalStateException("Try to override definition with $definition, but override is not allowed")
            }
            definitions.remove(existing)
            singles.remove(existing)
        }
        definitions.add(definition)
    }

    @Synchronized
    fun eagerDefinitions(): List<BeanDefinition<*>> =
        definitions.filter { it.isEager && it.kind == org.koin.dsl.definition.a.Single }

    /** Resolves the instance for the request: the one single instance, or a new one from a factory. */
    @Suppress("UNCHECKED_CAST")
    fun <T> n(request: c): T {
        val definition = synchronized(this) {
            definitions.firstOrNull { it.primaryType == request.clazz && (request.name.isEmpty() || it.name == request.name) }
        } ?: throw IllegalStateException("No definition found for class '${request.clazz.qualifiedName}'")
        logger.debug("+- get '${request.clazz.qualifiedName}'")
        return when (definition.kind) {
            org.koin.dsl.definition.a.Single -> synchronized(this) {
                singles.getOrPut(definition) { definition.definition(request.parameters) }
            }
            org.koin.dsl.definition.a.Factory -> definition.definition(request.parameters)
        } as T
    }
}
