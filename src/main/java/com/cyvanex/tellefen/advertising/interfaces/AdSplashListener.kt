/*
 * Declares the callbacks for a splash ad, adding countdown, skip, jump, holder and timer-close
 * events to the base ad listener.
 */
package com.cyvanex.tellefen.advertising.interfaces

import com.cyvanex.tellefen.advertising.BaseAdListener
import java.util.Timer

interface AdSplashListener : BaseAdListener {
    fun isShowSkipView(isShow: Boolean)
    fun onJump(isJump: Boolean)
    fun onSplashHolder(isShow: Boolean)
    fun onADTick(millisUntilFinished: Long)
    fun onFastADClosed(timer: Timer)
}
