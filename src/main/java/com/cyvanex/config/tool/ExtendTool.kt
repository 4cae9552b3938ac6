package com.cyvanex.config.tool

import android.content.Context
import android.util.Log
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson

/**
 * Reads an argument of the fragment, or default when it is absent.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.argument(key: String, default: T): T = arguments?.get(key) as T? ?: default

fun <T> Fragment.argument(key: String): T? = argument<T?>(key, null)

/** Reads an extra of the activity's intent, or default when it is absent. */
fun <T> android.app.Activity.argument(key: String, default: T): T = intent?.extras?.get(key) as T? ?: default

fun <T> MutableLiveData<T>.init(value: T): MutableLiveData<T> = apply { this.value = value }

fun <T> LiveData<T>.get(default: T): T = value ?: default

fun Any?.toJson(): String? = if (this == null) null else Gson().toJson(this)

fun String?.print(tag: String = "print") {
    Log.d(tag, this ?: "null")
}

fun showToast(content: String?) = ToastTool.showToast(content)

fun Number.dp2px(context: Context = ActivityMgr.getContext()): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics).toInt()

fun getResColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
