/*
 * Shows a short toast, on ActivityMgr's context unless one is given; null or empty text shows
 * nothing.
 */
package com.cyvanex.config.tool

import android.content.Context
import android.widget.Toast

object ToastTool {
    fun showToast(content: String?, context: Context = ActivityMgr.getContext()) {
        if (!content.isNullOrEmpty()) {
            Toast.makeText(context, content, Toast.LENGTH_SHORT).show()
        }
    }
}
