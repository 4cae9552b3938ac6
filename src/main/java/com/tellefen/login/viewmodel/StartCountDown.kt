/*
 * Counts the verification-code interval down once per second from 60, writing each new value on
 * the main thread.
 */
package com.tellefen.login.viewmodel

import com.cyvanex.config.tool.get
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun LoginViewModel.runCountDown() {
    verificationCodeInterval.value = 60
    withContext(Dispatchers.Default) {
        // From 60 the loop runs 61 times: at 0 it still iterates and writes -1, which ends the
        // loop.
        while (verificationCodeInterval.get(-1) >= 0) {
            delay(1000)
            withContext(Dispatchers.Main) {
                verificationCodeInterval.value = verificationCodeInterval.get(0) - 1
            }
        }
    }
}
