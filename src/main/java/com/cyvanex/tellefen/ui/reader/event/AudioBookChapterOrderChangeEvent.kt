/*
 * Carries one Boolean, ascending, as the chapter order change.
 */
package com.cyvanex.tellefen.ui.reader.event

class AudioBookChapterOrderChangeEvent(val ascending: Boolean) {
}
