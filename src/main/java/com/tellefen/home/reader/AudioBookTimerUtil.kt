/*
 * Runs one process-wide sleep timer for listening, with its state kept in the companion's
 * TimerState and mode. setMode stores a mode and calls its start. start resets the shared state
 * and, for timed modes, schedules timeUp on the main thread to pause ListenAiPlayer and fall back
 * to CLOSE. Chapter modes are driven by callers, who report finished chapters and poll
 * shouldClose.
 */
package com.tellefen.home.reader

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.tellefen.home.reader.ai.ListenAiPlayer
import com.tellefen.home.reader.dialog.AudioBookTimerFragment

/**
 * 听书定时关闭：听完若干章，或到时间后暂停。
 */
class AudioBookTimerUtil private constructor() {

    enum class TimerType {
        CLOSE, PLAY_1_CHAPTER, PLAY_3_CHAPTER, PLAY_5_CHAPTER, PLAY_15_MINUTE, PLAY_30_MINUTE
    }

    /**
     * Each mode sets either chapters or minutes, never both, and carries the TimerType of the same
     * name.
     */
    enum class SleepTimerMode(val label: String, val type: TimerType, private val chapters: Int, private val minutes: Long) {
        CLOSE("不开启", TimerType.CLOSE, 0, 0),
        PLAY_1_CHAPTER("播放完当前章节", TimerType.PLAY_1_CHAPTER, 1, 0),
        PLAY_3_CHAPTER("播放完3章节", TimerType.PLAY_3_CHAPTER, 3, 0),
        PLAY_5_CHAPTER("播放完5章节", TimerType.PLAY_5_CHAPTER, 5, 0),
        PLAY_15_MINUTE("播放15分钟", TimerType.PLAY_15_MINUTE, 0, 15),
        PLAY_30_MINUTE("播放30分钟", TimerType.PLAY_30_MINUTE, 0, 30);

        val isChapterBased: Boolean
            get() = chapters > 0

        /** A chapter read to its end counts down the chapters left. */
        fun onChapterFinished(contentId: String?) {
            // Reads and writes the shared timerState, so it counts down for whichever mode started
            // last, whatever instance it is called on. The count stops at 0.
            if (isChapterBased && timerState.remainingChapters > 0) {
                timerState.remainingChapters--
            }
        }

        /** True once no chapter is left, or the time is up. */
        fun shouldClose(contentId: String?): Boolean {
            if (!timerState.isEnabled) return false
            // Chapter modes ignore the deadline: PLAY_3_CHAPTER closes after three
            // onChapterFinished calls.
            return if (isChapterBased) timerState.remainingChapters == 0 else System.currentTimeMillis() >= timerState.deadline
        }

        internal fun start() {
            // CLOSE turns the timer off; its chapters and minutes of 0 give -1 chapters and a
            // deadline of now.
            timerState.isEnabled = this != CLOSE
            timerState.remainingChapters = if (isChapterBased) chapters else -1
            timerState.deadline = System.currentTimeMillis() + minutes * 60_000
            // Cancels any earlier pending timeUp, so switching from 30 to 15 minutes leaves only
            // the new 900000 ms callback.
            handler.removeCallbacks(timeUp)
            if (minutes > 0) handler.postDelayed(timeUp, minutes * 60_000)
        }
    }

    /** The running timer: whether one is on, the chapters left (-1 for a timed one) and its end. */
    class TimerState {
        var isEnabled = false
        var remainingChapters = -1
        var deadline = 0L
    }

    fun show(manager: FragmentManager) {
        AudioBookTimerFragment().show(manager, "AudioBookTimerFragment")
    }

    companion object {
        val instance by lazy { AudioBookTimerUtil() }
        val timerState = TimerState()
        private var mode = SleepTimerMode.CLOSE
        private val handler = Handler(Looper.getMainLooper())
        private val timeUp = Runnable {
            ListenAiPlayer.pausePlayback()
            setMode(SleepTimerMode.CLOSE)
        }

        fun currentMode(): SleepTimerMode = mode

        fun setMode(value: SleepTimerMode) {
            mode = value
            value.start()
        }

        /** A new chapter starts; the timer only counts chapters as they finish. */
        fun onChapterStart(chapterId: String?) {
        }
    }
}
