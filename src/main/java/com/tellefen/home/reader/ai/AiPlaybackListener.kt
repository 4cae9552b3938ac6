/*
 * Callback for playback events; all hooks except refreshPlayPauseButton have empty defaults, so
 * implementers override only those they need.
 */
package com.tellefen.home.reader.ai

import com.tellefen.model.reader.Audio

interface AiPlaybackListener {

    fun onChangeContent(content: String, isInterruptSeek: Boolean, isUserClick: Boolean) {}

    fun onChangeChapter(title: String?, isInterruptSeek: Boolean, isUserClick: Boolean) {}

    fun onAudioChanged(audio: Audio) {

    }

    fun refreshLoading(isShow: Boolean) {}

    fun refreshPlayPauseButton()
}
