package com.cyvanex.config.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Delay per loop round in milliseconds: 30000 ms is 30 seconds.
     */
    private var reportTime: Long = 30000
    private var startReport: Boolean = false

    /**
     * Called by the system when the service is first created.
     * Do not call this method directly.
     */
    override fun onCreate() {
        super.onCreate()

    }

    override fun onDestroy() {
        startReport = false

    }

    /**
     * Starts a loop that waits [reportTime] milliseconds per round until the service is destroyed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Each start command launches its own loop, and all of them read this flag, so onDestroy
        // stops every loop.
        startReport = true

        CoroutineScope(Dispatchers.Default).launch {
            // The flag is read only between delays, so a loop can run up to one more 30-second
            // round after onDestroy.
            while (startReport) {
                withContext(Dispatchers.Default) {
                    delay(reportTime)
                }
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }
}
