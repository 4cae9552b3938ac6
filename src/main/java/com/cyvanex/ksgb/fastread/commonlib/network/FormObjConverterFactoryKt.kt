/*
 * Provides shared UTF-8 URL encoding and decoding helpers for the form converter and its
 * interceptor.
 */
@file:JvmName("FormObjConverterFactoryKt")

package com.cyvanex.ksgb.fastread.commonlib.network

import java.net.URLDecoder
import java.net.URLEncoder

internal fun String.encode(): String = URLEncoder.encode(this, "utf-8")

internal fun String.decode(): String = URLDecoder.decode(this, "utf-8")
