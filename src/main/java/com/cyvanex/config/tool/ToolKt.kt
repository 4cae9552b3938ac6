package com.cyvanex.config.tool

import android.content.Context
import androidx.lifecycle.LiveData

fun <T> get(data: LiveData<T>, default: T): T = data.get(default)

fun dp2px(dp: Number, context: Context): Int = dp.dp2px(context)

fun String?.showToast() = ToastTool.showToast(this)

fun toJson(any: Any?): String? = any.toJson()

fun print(msg: String?, tag: String) = msg.print(tag)
