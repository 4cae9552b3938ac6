package com.cyvanex.tellefen.ui.bookshelf.livedatabus

import androidx.lifecycle.MutableLiveData

/**
 * App-wide channels by name: the web download posts "web_downloaded" and the import pages observe
 * it.
 */
class CustomLiveDataBus private constructor() {

    private val channels = HashMap<String, MutableLiveData<Any>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> =
        channels.getOrPut(key) { MutableLiveData() } as MutableLiveData<T>

    companion object {
        private val instance = CustomLiveDataBus()

        @JvmStatic
        fun get(): CustomLiveDataBus = instance
    }
}
