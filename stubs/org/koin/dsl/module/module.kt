// Stand-in for Koin 1.0's `module { }` DSL (org.koin.dsl.module): a module is run against the
// KoinContext at start to list its definitions.
package org.koin.dsl.module

import org.koin.core.KoinContext

typealias Module = (KoinContext) -> org.koin.dsl.context.a

fun module(definition: org.koin.dsl.context.a.() -> Unit): Module =
    { koinContext -> org.koin.dsl.context.a(koinContext).apply(definition) }
