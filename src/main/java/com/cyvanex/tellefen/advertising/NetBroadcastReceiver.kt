/*
 * Handles connectivity-change broadcasts by telling listener whether a Wi-Fi or mobile network is
 * connected; broadcasts with other actions are ignored.
 */
package com.cyvanex.tellefen.advertising

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class NetBroadcastReceiver(val listener: (netWorkState: Boolean) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            val netWorkState = getNetWorkState(context)
            listener(isNetConnect(netWorkState))
        }
    }
}
