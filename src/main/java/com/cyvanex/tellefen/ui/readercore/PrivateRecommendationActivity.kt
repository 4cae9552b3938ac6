package com.cyvanex.tellefen.ui.readercore

/**
 * Visible only in this file; the value equals its own name.
 */
private const val ITEM_TYPE_AUDIO = "ITEM_TYPE_AUDIO"
