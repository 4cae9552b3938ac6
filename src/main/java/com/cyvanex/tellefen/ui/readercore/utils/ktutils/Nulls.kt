/*
 * Returns the receiver when it is non-null, otherwise the given default.
 */
package com.cyvanex.tellefen.ui.readercore.utils.ktutils

/**
 * 描述 处理空安全的
 */
inline fun <T : Any> T?.ifNull(def: T): T {
    this?.run {
        return this
    }
    return def
}
