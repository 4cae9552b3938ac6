package com.tellefen.common.utils

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View

/**
 * Tells a tap from a double tap: a second tap within 300 ms is a double click, otherwise the tap is
 * a single click once that time has passed.
 */
class SingleDoubleClickListener(private val callBack: MyClickCallBack) : View.OnTouchListener {
    interface MyClickCallBack {
        fun oneClick(view: View?)

        fun doubleClick(view: View?)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val single = pending
            if (single != null) {
                handler.removeCallbacks(single)
                pending = null
                callBack.doubleClick(v)
            } else {
                pending = Runnable {
                    pending = null
                    callBack.oneClick(v)
                }.also { handler.postDelayed(it, 300) }
            }
        }
        return true
    }
}
