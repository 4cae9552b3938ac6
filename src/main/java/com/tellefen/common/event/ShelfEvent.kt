package com.tellefen.common.event

/** The shelf event is the reader's. */
typealias ShelfEvent = com.cyvanex.tellefen.ui.readercore.event.ShelfEvent
