package com.cyvanex.ksgb.fastread.commonlib.network

/**
 * Marks a Retrofit parameter whose object FormObjConverterFactory turns into form fields or a
 * query string.
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Obj
