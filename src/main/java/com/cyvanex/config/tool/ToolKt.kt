/*
 * Plain-function forms of extension calls on LiveData, numbers, strings and any object, each
 * passing its first argument as the receiver, plus email and phone checks on strings.
 */
package com.cyvanex.config.tool

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <T> get(data: LiveData<T>, default: T): T = data.get(default)

fun <T> init(data: MutableLiveData<T>, value: T): MutableLiveData<T> = data.init(value)

/**
 * matches() needs the whole string to be an address, not just a part of it.
 */
fun String.isMail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/** A mainland mobile number: 11 digits, the first 1. */
fun String.isPhoneNumber(): Boolean = matches(Regex("1\\d{10}"))

fun dp2px(dp: Number, context: Context): Int = dp.dp2px(context)

fun String?.showToast() = ToastTool.showToast(this)

fun toJson(any: Any?): String? = any.toJson()

fun print(msg: String?, tag: String) = msg.print(tag)
