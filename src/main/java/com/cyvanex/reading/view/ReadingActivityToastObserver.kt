/*
 * Observer that shows each non-null string it receives as a toast and ignores null; one shared
 * instance is exposed as a static field.
 */
package com.cyvanex.reading.view

import androidx.lifecycle.Observer
import com.cyvanex.config.tool.showToast

class ReadingActivityToastObserver : Observer<String> {

    override fun onChanged(t: String?) {
        t?.let { showToast(it) }
    }

    companion object {
        @JvmField
        val instance: ReadingActivityToastObserver = ReadingActivityToastObserver()
    }
}
