/*
 * Event with an optional chapter, a next step that defaults to 1, and a hint flag.
 */
package com.cyvanex.tellefen.ui.reader.event

import com.cyvanex.ksgb.fastread.model.bookcity.AudioBookInfo

class AudioBookPlayNextEvent(val chapter: AudioBookInfo.Chapter? = null,val next: Int = 1,val showFlowHint: Boolean = false)
