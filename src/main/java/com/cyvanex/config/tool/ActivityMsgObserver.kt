package com.cyvanex.config.tool

/**
 * The foreground activity's receiver of messages sent through ActivityMsgSubject.
 */
interface ActivityMsgObserver {
    fun showMsg(msg: String, type: Int)
}
