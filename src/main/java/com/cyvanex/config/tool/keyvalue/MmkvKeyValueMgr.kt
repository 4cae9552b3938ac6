/*
 * Reads pick the typed getter by the runtime type of the default; writes pick it by the value's
 * type. Double and every other type are stored as their toString() text.
 */
package com.cyvanex.config.tool.keyvalue

import com.tencent.mmkv.MMKV

/**
 * The key-value store kept in MMKV's default store; the type of the default picks the stored type.
 */
object MmkvKeyValueMgr : KeyValueMgr {
    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    /**
     * A null default matches is String? and reads a string. Double is parsed back from text,
     * falling back to the default when the text is not a number.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String, default: T): T = when (default) {
        is Boolean -> mmkv.getBoolean(key, default)
        is Int -> mmkv.getInt(key, default)
        is Long -> mmkv.getLong(key, default)
        is Float -> mmkv.getFloat(key, default)
        is Double -> mmkv.getString(key, null)?.toDoubleOrNull() ?: default
        is String? -> mmkv.getString(key, default)
        else -> default
    } as T

    override fun put(key: String, value: Any) {
        when (value) {
            is Boolean -> mmkv.putBoolean(key, value)
            is Int -> mmkv.putInt(key, value)
            is Long -> mmkv.putLong(key, value)
            is Float -> mmkv.putFloat(key, value)
            else -> mmkv.putString(key, value.toString())
        }
    }
}
