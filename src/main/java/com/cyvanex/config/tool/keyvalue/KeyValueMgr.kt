package com.cyvanex.config.tool.keyvalue

/**
 * Key-value store of the app's settings and account values.
 */
interface KeyValueMgr {
    fun <T> get(key: String, default: T): T

    fun put(key: String, value: Any)
}
