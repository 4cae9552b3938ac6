package com.cyvanex.config.tool

/**
 * Runs tasks on the widget module's two thread pools.
 */
class ThreadPoolUtil {
    fun addTask(runnable: Runnable) = com.cyvanex.widget.ThreadPoolUtil.getInstance().runOnFixedThreadPool(runnable)

    fun addSingleTask(runnable: Runnable) = com.cyvanex.widget.ThreadPoolUtil.getInstance().runOnSingleThread(runnable)

    companion object {
        val instance: ThreadPoolUtil by lazy { ThreadPoolUtil() }
    }
}
