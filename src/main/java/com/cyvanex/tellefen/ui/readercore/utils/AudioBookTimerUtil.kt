/*
 * Holds the audiobook sleep-timer choice as one selected enum mode that either counts new chapter
 * starts down to STOP or submits a 15- or 30-minute task. Assigning select exits the old mode and
 * enters the new one, and chapter progress reaches the mode through currentPlayChapter,
 * onStartPlayChapter and onPlayEndChapter. Enum entries are singletons, so each mode's counters
 * and timer outlive a deselection.
 */
package com.cyvanex.tellefen.ui.readercore.utils

import androidx.fragment.app.FragmentManager

import com.cyvanex.tellefen.ui.reader.event.AudioBookPlayEvent
import com.cyvanex.tellefen.ui.reader.fragment.AudioBookTimerFragment
import com.cyvanex.ksgb.fastread.commonlib.utils.ThreadPool
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.model.bookcity.AudioBookInfo

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import sjj.alog.Log

object AudioBookTimerUtil {

    const val IDLE = 0
    const val PLAY = 1
    const val STOP = -1
    const val INVALID_CHAPTER = "-1"
    /**
     * Checks only the selected mode; CLOSE always gives false because it never counts chapters.
     */
    fun isStop(): Boolean {
        return select.action == STOP
    }


    /**
     * The "-1" sentinel means no chapter is known to be playing; onEnter counts the current
     * chapter only when this holds a real id.
     */
    var currentPlayChapter = INVALID_CHAPTER
    fun showDialog(manager: FragmentManager) {
        AudioBookTimerFragment().show(manager, "AudioBookTimerFragment")
    }

    enum class AudioBookTimerModel(var des: String, var select: Boolean = false) {
        CLOSE("不开启", true),
        PLAY_1_CHAPTER("播放完当前章节") {
            // With chapter A playing, the first super.onEnter only sets PLAY because playNum is
            // still 0 on first entry. playNum then becomes 1, and the second call counts A,
            // leaving playNum 0, action STOP and stopChapterId A. With nothing playing, playNum
            // stays 1 for onStartPlayChapter to count.
            override fun onEnter() {
                super.onEnter()
                super.playNum = 1
                super.onEnter()
            }

            override fun onPlayEndChapter(chapter: AudioBookInfo.Chapter?) {
                super.onPlayEndChapter(chapter)
                if (complete) {
                    ToastUtil.showMessage("已播放完当前章节")
                }
            }
        },
        PLAY_3_CHAPTER("播放完3章节") {
            override fun onEnter() {
                super.onEnter()
                super.playNum = 3
                super.onEnter()
            }

            override fun onPlayEndChapter(chapter: AudioBookInfo.Chapter?) {
                super.onPlayEndChapter(chapter)
                if (complete) {
                    ToastUtil.showMessage("已播放完3章节")
                }
            }
        },
        PLAY_5_CHAPTER("播放完5章节") {
            override fun onEnter() {
                super.onEnter()
                super.playNum = 5
                super.onEnter()
            }

            override fun onPlayEndChapter(chapter: AudioBookInfo.Chapter?) {
                super.onPlayEndChapter(chapter)
                if (complete) {
                    ToastUtil.showMessage("已播放完5章节")
                }
            }
        },
        PLAY_15_MINUTE("播放15分钟") {
            private var timer: Disposable? = null
            override fun onEnter() {
                super.onEnter()
                timer?.dispose()
                // The old timer is disposed before a new task is submitted with 900000 ms, which
                // is fifteen minutes in milliseconds.
                timer = ThreadPool.submit({
                    // Once onExit has disposed the timer, the task does nothing; otherwise it
                    // posts an AudioBookPlayEvent with playStatus false and marks the mode STOP
                    // and complete.
                    if (timer != null && !timer!!.isDisposed) {
                        EventBus.getDefault().post(AudioBookPlayEvent(playStatus = false))
                        ToastUtil.showMessage("已播放完15分钟")
                        action = STOP
                        complete = true
                    }
                }, TimeUnit.MINUTES.toMillis(15))
            }

            override fun onExit() {
                super.onExit()
                timer?.dispose()

                Log.e("timer dispose:${timer?.isDisposed}")

            }
        },
        PLAY_30_MINUTE("播放30分钟") {
            private var timer: Disposable? = null
            override fun onEnter() {
                super.onEnter()
                timer?.dispose()
                // Same flow as the fifteen-minute mode, with 1800000 ms.
                timer = ThreadPool.submit({
                    if (timer != null && !timer!!.isDisposed) {
                        EventBus.getDefault().post(AudioBookPlayEvent(playStatus = false))
                        ToastUtil.showMessage("已播放完30分钟")
                        action = STOP
                        complete = true
                    }
                }, TimeUnit.MINUTES.toMillis(30))
            }

            override fun onExit() {
                super.onExit()
                timer?.dispose()

                Log.e("timer dispose:${timer?.isDisposed}")

            }
        }

        ;

        var action = IDLE
        var lastChapter: String? = null
        var stopChapterId: String? = null
        var playNum = 0
        /**
         * Starts true. Counting a chapter sets it to false, and it becomes true again only after
         * STOP is reached.
         */
        var complete = true

        open fun onEnter() {
            action = PLAY
            //已经在播放并且是第一次触发 则执行计数操作开启
            if (currentPlayChapter != INVALID_CHAPTER) {
                // Recording the counted chapter here makes the later start notice for that same id
                // return early in onStartPlayChapter.
                lastChapter = currentPlayChapter
                if (playNum > 0) {
                    playNum--
                    complete = false
                    if (playNum == 0) {
                        action = STOP
                        stopChapterId =lastChapter
                    }
                }
            }
        }

        open fun onStartPlayChapter(chapter: AudioBookInfo.Chapter?) {
            if (chapter != null) {
                //自动触发 不做任何事
                if (lastChapter == chapter.chapter_id) {
                    // Repeat start notices for the chapter already recorded leave playNum
                    // untouched.
                    return
                }
                lastChapter = chapter.chapter_id
                // Once STOP is reached, the next new chapter sets complete instead of counting.
                if (action == STOP) {
                    complete = true
                    return
                }

                if (playNum > 0) {
                    playNum--
                    complete = false
                    if (playNum == 0) {
                        action = STOP
                        stopChapterId =lastChapter
                    }

                }

            }
        }

        /**
         * Chapter-count modes show their toast after this call whenever complete is true.
         */
        open fun onPlayEndChapter(chapter: AudioBookInfo.Chapter?) {
            //播放结束 已停止则标记完成
            if (action == STOP) {
                complete = true
            }
        }

        open fun onExit() {
        }
    }

    /**
     * Runs on every assignment, even of the same mode: the old mode is deselected and exited
     * before the new one is selected and entered, so re-selecting a minute mode disposes and
     * resubmits its timer.
     */
    var select: AudioBookTimerModel = AudioBookTimerModel.CLOSE
        set(value) {
            field.select = false
            field.onExit()
            field = value
            value.select = true
            value.onEnter()
        }


}
