/*
 * A content observer whose onChange ignores every change it is told about.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.database.ContentObserver
import android.os.Handler

class ScreenLightnessObserver(handler: Handler?) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
    }
}
