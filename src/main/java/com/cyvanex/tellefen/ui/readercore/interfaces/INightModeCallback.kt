/*
 * Declares a single callback that asks an implementer to refresh its UI.
 */
package com.cyvanex.tellefen.ui.readercore.interfaces

interface INightModeCallback {
    fun refreshUi()
}
