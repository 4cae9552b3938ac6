/*
 * Declares an event type that carries no data at all.
 */
package com.cyvanex.tellefen.ui.readercore.event

class AudioPlayHistoryEvent {}
