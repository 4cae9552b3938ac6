/*
 * Declares the callbacks for read-aloud playback events (start, range progress, pause, completion
 * and errors) and two negative error codes for speechError.
 */
package com.cyvanex.tellefen.ui.readercore.interfacebehavior

// 朗读报错code,需要用户处理的

/**
 * 朗读报错：权限未开启
 */
const val ERROR_CODE_PERMISSION_DENIED = -1

/**
 * 朗读报错：TTS
 */
const val ERROR_CODE_TTS = -2

/**
 * Start and range callbacks carry the sentence's utteranceId, so implementers can match progress
 * to the sentence being read.
 */
interface AiSpeechListener {

    /**
     * 朗读结束回调
     */
    fun speechComplete()

    /**
     * 朗读发生错误回调
     */
    fun speechError(code: Int)

    /**
     * 开始朗读回调[utteranceId当前开始朗读的句子ID]
     */
    fun speechStart(utteranceId: String)

    /**
     * 朗读暂停回调
     */
    fun speechPause()

    /**
     * 朗读区间开始回调[utteranceId当前开始朗读的句子ID]
     */
    fun speechRangeStart(utteranceId: String, start: Int, end: Int, frame: String)

}
