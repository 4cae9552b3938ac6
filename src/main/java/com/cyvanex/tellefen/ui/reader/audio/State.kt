/*
 * Runs the audio player's state machine as an enum. handleAction maps each Action, given the
 * current state, to player calls and a new service state. onExitState and onEnterState start or
 * stop progress checks, and entering IDLE registers the player callbacks. The callbacks and
 * playWhenReady live in the companion, so every state shares them. A START that arrives during
 * preparation is held in playWhenReady and carried out by onPrepared.
 */
package com.cyvanex.tellefen.ui.reader.audio

import java.io.IOException

/**
 * 播放器状态：AudioPlayerService 把每个 Action 交给当前状态处理，状态驱动播放器并切换到下一个状态。
 * seekEnable 表示该状态下进度条可拖动。
 */
enum class State(val seekEnable: Boolean) {
    IDLE(false), INIT(false), PREPARING(false), PREPARED(true), STARTED(true), SEEK(true), PAUSED(true),
    STOPPED(false), COMPLETED(true), END(false);

    /**
     * The service whose player this state drives; the service sets it before any hook runs.
     */
    lateinit var service: AudioPlayerService

    fun handleAction(action: Action): Boolean {
        val s = service
        // END accepts no action: every call returns false and nothing changes.
        if (this == END) return false
        when (action) {
            Action.RESET -> {
                playWhenReady = false
                // The player is stopped only from states where seekEnable is true, that is
                // PREPARED, STARTED, SEEK, PAUSED and COMPLETED. Every other state just drops back
                // to IDLE.
                if (seekEnable) s.player?.stop()
                s.state = IDLE
            }
            // From any state other than END, this prepares again from scratch and returns
            // prepare's result.
            Action.SET_DATA_SOURCE -> return prepare(s)
            Action.START -> when (this) {
                PREPARED, PAUSED, COMPLETED -> {
                    s.player?.start()
                    s.state = STARTED
                }
                // A start requested mid-preparation is only remembered here. onPrepared issues it
                // once the player reports it is prepared.
                PREPARING -> playWhenReady = true
                STOPPED -> {
                    // A stopped player must be prepared again before it can play. Setting
                    // playWhenReady makes onPrepared start it afterwards.
                    playWhenReady = true
                    s.player?.prepareAsync()
                    s.state = PREPARING
                }
                // prepare clears playWhenReady first, then also() sets it to prepare's result. So
                // a start stays pending only if preparing actually began.
                IDLE, INIT -> return prepare(s).also { playWhenReady = it }
                else -> {
                }
            }
            Action.PAUSE -> when (this) {
                STARTED, SEEK -> {
                    s.player?.pause()
                    s.state = PAUSED
                }
                // Pausing during preparation cancels a pending start. PAUSE from any state not
                // listed here returns false.
                PREPARING -> playWhenReady = false
                else -> return false
            }
            Action.STOP -> when (this) {
                PREPARING, PREPARED, STARTED, SEEK, PAUSED, COMPLETED -> {
                    playWhenReady = false
                    s.player?.stop()
                    s.state = STOPPED
                }
                else -> return false
            }
            Action.SEEK_TO -> {
                if (!seekEnable) return false
                s.player?.seekTo(s.seekTo)
                // Only a seek made while playing moves to SEEK, and onSeekComplete later returns
                // it to STARTED. In PREPARED, PAUSED or COMPLETED the state stays the same.
                if (this == STARTED) s.state = SEEK
            }
            // Any other state keeps the speed for the next start.
            Action.SET_SPEED -> if (this == STARTED || this == SEEK) s.player?.setSpeed(s.speed)
        }
        return true
    }

    infix fun onExitState(next: State) {
        // Progress checking stops only when leaving the playing pair. Moving STARTED to SEEK and
        // back keeps it running.
        if ((this == STARTED || this == SEEK) && next != STARTED && next != SEEK) {
            service.listeners.stopCheckProgress()
        }
    }

    infix fun onEnterState(previous: State) {
        val s = service
        when (this) {
            IDLE -> s.listeners.apply {
                // The same instances each time, so the sets hold them once.
                onPreparedListeners.add(onPrepared)
                onCompletedListener.add(onCompleted)
                onSeekCompleteListener.add(onSeekComplete)
                onErrorListener.add(onError)
            }
            STARTED -> {
                // On a return from SEEK the progress check is still running, so it is not started
                // a second time.
                if (previous != SEEK) s.listeners.startCheckProgress(s)
                // The speed is applied on every entry to STARTED, which is how a speed set in
                // another state takes effect.
                s.player?.setSpeed(s.speed)
            }
            END -> s.listeners.stopCheckProgress()
            else -> {
            }
        }
    }

    companion object {
        /** A start asked for while the player prepares, carried out once it is prepared. */
        private var playWhenReady = false

        private fun prepare(s: AudioPlayerService): Boolean {
            // This is cleared first, so a prepare that fails leaves no start pending.
            playWhenReady = false
            s.initPlayer()
            try {
                // bean must be set before any prepare; if it is null, the !! operator throws here.
                s.bean!!.setDataSource(s)
            } catch (e: IOException) {
                // On IOException the player has already been created by initPlayer, but the state
                // is left unchanged.
                return false
            }
            s.state = INIT
            s.player?.prepareAsync()
            s.state = PREPARING
            return true
        }

        private val onPrepared: (AudioPlayerService) -> Unit = {
            if (it.state == PREPARING) {
                it.state = PREPARED
                // The held START runs from PREPARED, which starts the player and moves it to
                // STARTED.
                if (playWhenReady) it.state.handleAction(Action.START)
            }
        }
        private val onCompleted: (AudioPlayerService) -> Unit = { it.state = COMPLETED }
        private val onSeekComplete: (AudioPlayerService) -> Unit = { if (it.state == SEEK) it.state = STARTED }
        /**
         * An error drops any pending start and returns the service to IDLE, where the callbacks
         * are registered again.
         */
        private val onError: (AudioPlayerService) -> Unit = {
            playWhenReady = false
            it.state = IDLE
        }
    }
}
