/*
 * A slot in AdCache's pool. Its status moves from IDLE to LOADING to LOADED to USED and back to
 * IDLE, and adViewInitialized guards the lateinit view.
 */
package com.cyvanex.tellefen.advertising

import android.widget.FrameLayout

class CacheAdBean {
    var id: String = ""
    var status = STATUS_IDLE
    lateinit var adView: FrameLayout
    var adClickListener: (() -> Unit)? = null

    val adViewInitialized: Boolean
        get() = this::adView.isInitialized

    companion object {
        val STATUS_IDLE = 1
        val STATUS_LOADING = 2
        val STATUS_LOADED = 3
        val STATUS_USED = 4
    }
}
