/*
 * Boolean observer shared through one static instance, visible from Java as a field; onChanged
 * treats a null value the same as false.
 */
package com.cyvanex.reading.view

import androidx.lifecycle.Observer

class ReadingActivityBooleanObserver : Observer<Boolean> {

    override fun onChanged(t: Boolean?) {
        if (t == true) {
        }
    }

    companion object {
        @JvmField
        val instance: ReadingActivityBooleanObserver = ReadingActivityBooleanObserver()
    }
}
