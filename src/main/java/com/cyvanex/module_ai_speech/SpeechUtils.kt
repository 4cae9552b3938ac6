package com.cyvanex.module_ai_speech

import android.content.Context
import android.speech.tts.TextToSpeech

/**
 * 朗读：把文字交给系统的 TextToSpeech。Timbre picks the pitch (a male voice is lower), speed is a
 * rate such as "1.5". pause stops the current text, and resume speaks it again from its start.
 */
class SpeechUtils(private val context: Context) {
    private var tts: TextToSpeech? = null
    private var lastText: String? = null

    fun initialize() {
        if (tts == null) tts = TextToSpeech(context.applicationContext) {}
    }

    fun setTimbre(timbre: String) {
        tts?.setPitch(if (timbre.contains("male", true) && !timbre.contains("female", true)) 0.8f else 1.0f)
    }

    fun setSpeed(speed: String) {
        tts?.setSpeechRate(speed.toFloatOrNull() ?: 1.0f)
    }

    fun speak(text: String) {
        lastText = text
        tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "reader")
    }

    fun pause() {
        tts?.stop()
    }

    fun resume() {
        lastText?.let { speak(it) }
    }

    fun stop() {
        lastText = null
        tts?.stop()
    }

    fun release() {
        tts?.shutdown()
        tts = null
    }
}
