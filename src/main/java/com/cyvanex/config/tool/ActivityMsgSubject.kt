/*
 * Forwards each message only to the most recently attached observer, ignoring earlier ones; with
 * none attached, messages are dropped.
 */
package com.cyvanex.config.tool

import java.util.ArrayList

object ActivityMsgSubject {
    private val dialogObservers = ArrayList<ActivityMsgObserver>()
    fun attach(ob: ActivityMsgObserver) {
        dialogObservers.add(ob)
    }

    fun remove(ob: ActivityMsgObserver) {
        dialogObservers.remove(ob)
    }

    // 只通知最后注册的观察者
    fun showMsg(msg: String, type: Int = 0) {
        if (dialogObservers.size > 0) {
            dialogObservers.last().showMsg(msg,type)
        }
    }

}
