package com.cyvanex.tellefen.advertising

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Return codes of getNetWorkState. Anything below zero means no usable connection.
 */
private const val NETWORK_NONE = -1
private const val NETWORK_MOBILE = 0
private const val NETWORK_WIFI = 1


/**
 * Only FragmentActivity contexts are watched. For any other context the listener is never called.
 * The receiver lives from ON_CREATE to ON_DESTROY.
 */
fun register(context: Context, listener: (netWorkState: Boolean) -> Unit) {
    if (context is FragmentActivity) {
        context.lifecycle.addObserver(object : LifecycleObserver {
            lateinit var netBroadcastReceiver: BroadcastReceiver

            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                val filter = IntentFilter()
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                netBroadcastReceiver = NetBroadcastReceiver { isConnected -> listener(isConnected) }
                // Registration errors are swallowed, so the listener just stays silent.
                try {
                    context.registerReceiver(netBroadcastReceiver, filter)
                } catch (e: Exception) {
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestory() {
                // Also catches the case where onCreate never assigned the receiver, since reading
                // it then throws.
                try {
                    context.unregisterReceiver(netBroadcastReceiver)
                } catch (e: Exception) {
                }
            }
        })
    }
}

/**
 * 获取网络状态
 *
 * @param context 上下文
 * @return int 网络状态 {@link #NETWORK_NONE; #NETWORK_MOBILE; #NETWORK_WIFI}
 */
fun getNetWorkState(context: Context): Int {
    // 得到连接管理器对象
    val connectivityManager = context
        .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    // A connected network that is neither Wi‑Fi nor mobile falls through to NETWORK_NONE.
    if (connectivityManager != null) {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
                return NETWORK_WIFI
            } else if (activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                return NETWORK_MOBILE
            }
        } else {
            return NETWORK_NONE
        }
    }
    return NETWORK_NONE
}

/**
 * Wi‑Fi and mobile count as connected. Any other code, known or not, returns false.
 */
fun isNetConnect(type: Int): Boolean {
    when (type) {
        NETWORK_WIFI -> {
            return true
        }
        NETWORK_MOBILE -> {
            return true
        }
        NETWORK_NONE -> {
            return false
        }
        else -> {
            return false
        }
    }
}
