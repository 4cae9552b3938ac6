// Stand-in for Koin 1.0's InstanceRequest (minified `org.koin.core.instance.c`): what to resolve,
// by name (empty: any) and type, with the parameters for the definition.
package org.koin.core.instance

import org.koin.core.parameter.a
import kotlin.reflect.KClass

class c(val name: String, val clazz: KClass<*>, val module: String?, val parameters: a)
