/*
 * Reads a code and a message from any Throwable, including null, and treats only
 * InvalidDataException as carrying its own values.
 */
@file:JvmName("InvalidDataExceptionKt")

package com.cyvanex.ksgb.fastread.commonlib.network

val Throwable?.code: Int
    inline get() = if (this is InvalidDataException) code else -1

/**
 * Messages from other throwables are never returned; only a non-null InvalidDataException message
 * replaces the default text.
 */
@JvmOverloads
fun Throwable?.message(def: String = "网络不给力，请检查网络设置"): String? =
        if (this is InvalidDataException) message ?: def else def

/**
 * True for null, for any other throwable, and for an InvalidDataException built without a code,
 * since all of these report -1.
 */
fun Throwable?.isNetErr() = code == -1
