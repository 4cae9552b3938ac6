package com.cyvanex.config.tool

import android.content.Context

/**
 * Whether the Alipay app is installed, asked before an Alipay payment or contract is started.
 */
fun aliPayInstalled(context: Context?): Boolean = try {
    context?.packageManager?.getPackageInfo("com.eg.android.AlipayGphone", 0) != null
} catch (e: Exception) {
    false
}
