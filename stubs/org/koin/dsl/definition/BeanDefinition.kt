// Stand-in for Koin 1.0's BeanDefinition and its Kind (minified `org.koin.dsl.definition.a`).
package org.koin.dsl.definition

import kotlin.reflect.KClass

/** Kind of a definition: one shared instance, or a new instance on each request. */
enum class a { Single, Factory }

class BeanDefinition<T : Any>(
    val name: String = "",
    val primaryType: KClass<T>,
    val kind: a = a.Single,
    val isEager: Boolean = false,
    val allowOverride: Boolean = false,
    val definition: org.koin.core.parameter.a.() -> T
) {
    override fun toString(): String = "Bean[name='$name',class='${primaryType.qualifiedName}',kind=$kind]"
}
