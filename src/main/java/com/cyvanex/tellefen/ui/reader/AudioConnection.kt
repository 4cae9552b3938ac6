/*
 * Connects the listen-book screen to the audio player service. On connect it stores the binder on
 * the activity, registers a progress listener and a state listener with the service, and replays
 * the current state once. The progress listener refreshes the seek bar and time labels. The state
 * listener updates chapter, speed, resume position, play button and loading indicator for each
 * state. Both act only while the activity reports its audio book as the one playing, and
 * disconnect unregisters them and clears the binder.
 */
package com.cyvanex.tellefen.ui.reader

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.reader.audio.AudioPlayerService
import com.cyvanex.tellefen.ui.reader.audio.State

class AudioConnection(private val activity: ListenBookActivity) : ServiceConnection {

    override fun onServiceDisconnected(name: ComponentName?) {
        // Listeners are removed before the binder is nulled, because the service is reached only
        // through that binder.
        activity.audioPlayerBinder?.service?.listeners?.onStateChangeListener?.remove(onStateChangeListener)
        activity.audioPlayerBinder?.service?.listeners?.onProgressListener?.remove(onProgressChangeListener)
        activity.audioPlayerBinder = null
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        activity.audioPlayerBinder = service as AudioPlayerService.AudioPlayerBinder?
        activity.audioPlayerBinder?.service?.apply {
            if (this.isPlaying) {
                // Speed is synced from the service only when it is already playing; indexOf yields
                // -1 if the service speed is not in the activity's array.
                activity.setPlaySpeed(activity.playSpeedArray.indexOf(speed))
            }
            listeners.onStateChangeListener.add(onStateChangeListener)
            listeners.onProgressListener.add(onProgressChangeListener)
            // Invoked right away so the controls show the current state without waiting for the
            // next change.
            onStateChangeListener.invoke(this)
        }
    }

    val onProgressChangeListener: (AudioPlayerService) -> Unit = { service ->
        if (activity.isCurrentPlayAudioBook()) {
            val progress = service.player?.currentPosition ?: 0L
            activity.findViewById<ImageView>(R.id.play_btn).isActivated = true
            activity.findViewById<SeekBar?>(R.id.seek_bar)?.max = service.player?.duration?.toInt() ?: 0
            // Progress is not set while the user holds the thumb, so playback ticks don't fight a
            // drag in progress.
            if (!activity.findViewById<SeekBar>(R.id.seek_bar).isPressed) {
                activity.findViewById<SeekBar?>(R.id.seek_bar)?.progress = progress.toInt()
            }
            activity.findViewById<TextView>(R.id.progress_time).text = progress.toTime()
            activity.findViewById<TextView>(R.id.total_time).text = service.player?.duration.toTime()
        }
    }
    private val onStateChangeListener: (AudioPlayerService) -> Unit = {
        if (activity.isCurrentPlayAudioBook()) {
            when (it.state) {
                State.STARTED -> {
                    if (!activity.findViewById<SeekBar>(R.id.seek_bar).isPressed) {
                        val progress = it.player?.currentPosition ?: 0L
                        activity.findViewById<SeekBar?>(R.id.seek_bar)?.max = it.player?.duration?.toInt() ?: 0
                        activity.findViewById<SeekBar?>(R.id.seek_bar)?.progress = progress.toInt()
                    }
                    activity.playChapter = it.bean?.chapter
                    activity.refreshChapterView(activity.playChapter)
                    // The speed index comes from the speed label's tag, falling back to index 1
                    // when the view or tag is null.
                    it.setSpeed(activity.playSpeedArray[activity.findViewById<TextView?>(R.id.play_speed_text)?.tag as Int? ?: 1])
                    // A pending saved record is used once: it is cleared first, then it seeks only
                    // if its chapter matches the chapter now playing.
                    activity.record?.let { record ->
                        activity.record = null
                        if (record.chapterId == it.bean?.chapter?.chapter_id) {
                            it.seekTo(record.playDuration)
                        }
                    }
                }
                State.PAUSED -> {
                    activity.findViewById<ImageView>(R.id.play_btn).isActivated = false
                }
                State.COMPLETED -> {
                    activity.findViewById<SeekBar?>(R.id.seek_bar)?.max = it.player?.duration?.toInt() ?: 0
                    activity.findViewById<SeekBar?>(R.id.seek_bar)?.progress = it.player?.duration?.toInt() ?: 0
                    activity.findViewById<TextView?>(R.id.progress_time)?.text = it.player?.duration.toTime()
                    activity.findViewById<TextView>(R.id.total_time).text = it.player?.duration.toTime()
                }
                else -> {
                }
            }
            // Runs after the per-state branch, so the play button ends up matching isPlaying
            // whatever that branch set.
            activity.findViewById<ImageView?>(R.id.play_btn)?.isActivated = it.isPlaying
            // Each state decides whether seeking is allowed.
            activity.findViewById<SeekBar>(R.id.seek_bar).isEnabled = it.state.seekEnable
            if (it.state == State.SEEK) activity.showPlayLoading() else activity.hidePlayLoading()
            when (it.state) {
                // Before playback is prepared, the seek bar and both time labels reset to zero.
                State.IDLE, State.INIT, State.PREPARING -> {
                    activity.findViewById<SeekBar?>(R.id.seek_bar)?.progress = 0
                    activity.findViewById<TextView?>(R.id.progress_time)?.text = 0L.toTime()
                    activity.findViewById<TextView>(R.id.total_time).text = 0L.toTime()
                }
                else -> {
                }
            }
        }
    }
}
