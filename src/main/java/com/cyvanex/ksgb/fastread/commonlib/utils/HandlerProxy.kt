/*
 * Wraps a Handler so that any Throwable thrown by its handleMessage is caught and dropped here.
 */
package com.cyvanex.ksgb.fastread.commonlib.utils

import android.os.Handler
import android.os.Message

class HandlerProxy(private val mHandler: Handler) : Handler() {

    override fun handleMessage(msg: Message) {
        try {
            mHandler.handleMessage(msg)
        } catch (t: Throwable) {
        }

    }
}
