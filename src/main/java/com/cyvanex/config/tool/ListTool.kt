package com.cyvanex.config.tool

/**
 * Replaces the whole content of an observable list with items, in their order.
 */
fun <T> replaceAll(list: MutableList<T>, items: Collection<T>) {
    list.clear()
    list.addAll(items)
}
