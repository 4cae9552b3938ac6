/*
 * Event carrying an optional audiobook chapter, an action code taken from the companion constants,
 * and a flow-hint flag.
 */
package com.cyvanex.tellefen.ui.reader.event

import com.cyvanex.ksgb.fastread.model.bookcity.AudioBookInfo

class AudioBookPlayEvent(val chapter: AudioBookInfo.Chapter? = null, val action: Int = PLAY,val showFlowHint: Boolean = false) {
    /** The sleep timer's form: false pauses, true plays. */
    constructor(playStatus: Boolean) : this(action = if (playStatus) PLAY else PAUSE)

    companion object{
        const val PAUSE = 0
        const val PLAY = 1
        const val AudioSTOP = 2
        const val AiSTOP = 3
    }


    /**
     * Leaves out showFlowHint, so two events that differ only in that flag print the same.
     */
    override fun toString(): String {
        return "AudioBookPlayEvent(chapter=$chapter, action=$action)"
    }


}
