// Stand-in for Koin 1.0's ModuleDefinition (minified `org.koin.dsl.context.a`): the receiver of
// `module { }`, holding its definitions (`b()`) and its KoinContext (`c()`), with `single` and `get`.
package org.koin.dsl.context

import org.koin.core.KoinContext
import org.koin.core.parameter.ParameterListKt
import org.koin.dsl.definition.BeanDefinition
import org.koin.core.instance.c as InstanceRequest

class a(private val koinContext: KoinContext) {
    private val definitions = ArrayList<BeanDefinition<*>>()

    fun b(): ArrayList<BeanDefinition<*>> = definitions

    fun c(): KoinContext = koinContext

    inline fun <reified T : Any> single(noinline definition: org.koin.core.parameter.a.() -> T): BeanDefinition<T> {
        val bean = BeanDefinition("", T::class, org.koin.dsl.definition.a.Single, definition = definition)
        b().add(bean)
        return bean
    }

    inline fun <reified T : Any> get(): T =
        c().b().n(InstanceRequest("", T::class, null, ParameterListKt.a()))
}
