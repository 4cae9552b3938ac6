// Stand-in for Koin 1.0's ParameterList (minified `org.koin.core.parameter.a`, components a()..e()),
// its `emptyParameterDefinition` (called as `ParameterListKt.a()`) and `parametersOf`.
// Koin 1.0 (org.koin:koin-core 1.0.x) is not served by any registry here.
package org.koin.core.parameter

/** The values handed to a definition, read in order by a() .. e(). */
@Suppress("UNCHECKED_CAST")
class a(vararg val values: Any?) {
    private fun <T> at(i: Int): T {
        if (i >= values.size) throw IllegalStateException("Can't get parameter value #$i from $this")
        return values[i] as T
    }

    fun <T> a(): T = at(0)
    fun <T> b(): T = at(1)
    fun <T> c(): T = at(2)
    fun <T> d(): T = at(3)
    fun <T> e(): T = at(4)

    override fun toString(): String = "DefinitionParameters" + values.toList()
}

/** What a caller hands to get a definition's parameters, built when the instance is made. */
typealias ParameterDefinition = () -> a

object ParameterListKt {
    /** The empty parameter list. */
    fun a(): a = org.koin.core.parameter.a()
}

fun parametersOf(vararg value: Any?): a = a(*value)
