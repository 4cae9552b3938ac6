// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): its logger, writing to android.util.Log only.
package com.paypal.pyplcheckout.instrumentation

import android.util.Log

object PLog {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun error(
        errorType: PEnums.ErrorType,
        code: PEnums.EventCode,
        message: String,
        transitionName: PEnums.TransitionName? = null
    ) {
        Log.e("PLog", "$errorType $code $transitionName: $message")
    }
}
