/*
 * Holds the callback sets that AudioPlayerService notifies on player events, plus a repeating
 * main-thread poll that reports playback progress. Each set is a CopyOnWriteArraySet, so the same
 * lambda added twice is kept once, and listeners can be added or removed while a notification loop
 * is iterating. startCheckProgress replaces any earlier poll through the shared
 * progressDisposable. stopCheckProgress cancels that poll and clears lastProgress.
 */
package com.cyvanex.tellefen.ui.reader.audio

import com.cyvanex.ksgb.fastread.commonlib.utils.ThreadPool
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicReference

/**
 * 音频播放监听器
 */
class AudioListeners {
    /**
     * 播放状态发生改变
     */
    val onStateChangeListener = CopyOnWriteArraySet<(service: AudioPlayerService) -> Unit>()

    /**
     * 播放进度回调
     */
    val onProgressListener = CopyOnWriteArraySet<(service: AudioPlayerService) -> Unit>()

    /**
     * 准备完成
     */
    val onPreparedListeners = CopyOnWriteArraySet<(service: AudioPlayerService) -> Unit>()

    /**
     * 播放完成
     */
    val onCompletedListener = CopyOnWriteArraySet<(service: AudioPlayerService) -> Unit>()

    /**
     * 播放错误
     */
    val onErrorListener = CopyOnWriteArraySet<(service: AudioPlayerService) -> Unit>()

    /**
     * SeekComplete
     */
    val onSeekCompleteListener = CopyOnWriteArraySet<(service: AudioPlayerService) -> Unit>()


    /**
     * Holds the running poll; DisposableHelper.set disposes whatever was stored before, so only
     * the newest poll stays active.
     */
    private val progressDisposable = AtomicReference<Disposable>()
    private var lastProgress = -1L

    fun startCheckProgress(service: AudioPlayerService) {
        ThreadPool.submit(AndroidSchedulers.mainThread(), Runnable {
            if (service.isPlaying) {
                val position = service.player?.currentPosition ?: 0L
                // Listeners fire only when the position changed since the last tick; for example
                // positions 1000, 1000, 1300 notify, skip, notify. A null player reads as 0.
                if (position != lastProgress) {
                    onProgressListener.forEach { it.invoke(service) }
                }
                lastProgress = position
            }
        }, 60, 300).let {
            DisposableHelper.set(progressDisposable, it)
        }
    }

    fun stopCheckProgress() {
        // Resetting to -1 makes the first tick after a restart report even if the position equals
        // the last one seen.
        lastProgress = -1L
        DisposableHelper.set(progressDisposable, null)
    }
}
