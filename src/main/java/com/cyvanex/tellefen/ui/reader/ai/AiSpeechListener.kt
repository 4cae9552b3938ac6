/*
 * Callback interface for speech playback events: start, pause, resume, end, progress, content and
 * chapter changes, and errors. Every method has an empty default body, so an implementer overrides
 * only the events it needs.
 */
package com.cyvanex.tellefen.ui.reader.ai

/**
 * These are top-level constants, so code in the package can use them without a class prefix.
 */
const val ERROR_CODE_PERMISSION_DENIED = -1
const val ERROR_CODE_TTS = -2

interface AiSpeechListener {
    /**
     * 播放开始播放
     */
    fun onPlayStart() {}

    /**
     * 暂停播放
     */
    fun onPlayPause() {}

    /**
     * 继续播放
     */
    fun onPlauResume() {}

    /**
     * 播放结束
     */
    fun onPlayEnd() {}

    /**
     * 播放进度发生变化
     */
    fun onPlayProgressChanged(progress: Double?) {}

    /**
     * 当播放内容发生变化
     */
    fun onChangeContent(content: String, hasPrevious: Boolean, hasNext: Boolean) {}

    /**
     * 当播放章节发生变化
     */
    fun onChangeChapter(title: String, hasPrevious: Boolean, hasNext: Boolean) {}

    /**
     * 发生错误
     */
    fun onError(code: Int, errorMessage: String?) {}
}
