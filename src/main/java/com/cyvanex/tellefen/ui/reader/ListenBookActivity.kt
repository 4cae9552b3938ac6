package com.cyvanex.tellefen.ui.reader

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.cyvanex.tellefen.advertising.AbstractAdListener
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.ui.reader.audio.AudioPlayerService
import com.cyvanex.tellefen.ui.reader.audio.State
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity
import com.cyvanex.ksgb.fastread.businesslayerlib.view.SeekBarAndText
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils
import kotlinx.android.synthetic.main.activity_listen_book.*

class ListenBookActivity : Activity() {
    fun showAudioBannerAd() {
        ad_container.post {
            AdUtils.fetchAdUtil(
                this@ListenBookActivity,
                ad_container,
                null,
                4,
                1,
                0,
                object : AbstractAdListener() {
                    // Closing the banner opens the VIP charge screen.
                    override fun onADClosed() {
                        startActivity(
                            Intent(
                                this@ListenBookActivity,
                                UserVipChargeActivity::class.java
                            )
                        )
                    }
                })
        }
    }

    private val conn = object : ServiceConnection {
        // Kept as fields so the same instances added in onServiceConnected can be removed in
        // onServiceDisconnected.
        private val onProgressChangeListener: (service: AudioPlayerService) -> Unit =
            { it ->
                val isPlayingCurrBook = it.bean?.book_id == mBookId
                if (isPlayingCurrBook) {
                    val duration = it.player?.currentPosition ?: 0L
                    play_btn.isActivated = true
                    seek_bar?.max = it.player?.duration?.toInt() ?: 0
                    // Skip while the user is dragging, so the thumb does not jump back under their
                    // finger.
                    if (!seek_bar.isPressed) seek_bar?.progress = duration.toInt()

                    seek_bar.setSongTimeCallBack(object : SeekBarAndText.SongTimeCallBack {
                        override fun getDrawText(): String? {
                            // duration is captured when this callback is built, so the label shows
                            // the position from this progress tick.
                            return StringBuilder().append(toTime(duration)).append("/")
                                .append(
                                    toTime(it.player?.duration)
                                ).toString()
                        }

                        override fun getSongTime(progress: Int): String? {
                            return null
                        }
                    })
                } else {
                    // Another book is playing, so this screen shows stopped.
                    play_btn.isActivated = false
                    seek_bar?.progress = 0
                }
            }
        private val onStateChangeListener: (service: AudioPlayerService) -> Unit =
            { it ->
                when (it.state) {
                    State.STARTED -> {
                        if (!seek_bar.isPressed) {
                            val currDuration = it.player?.currentPosition ?: 0L
                            seek_bar?.max = (it.player?.duration ?: 0L).toInt()
                            seek_bar?.progress = currDuration.toInt()
                        }
                        // The saved record is used only once and is cleared before seeking. It
                        // resumes only if it belongs to the chapter now loaded, otherwise playback
                        // starts from the beginning.
                        record?.let { lastRecord ->
                            record = null
                            if (lastRecord.chapterId == it.bean?.chapter?.chapter_id) {
                                it.seekTo(lastRecord.playDuration)
                            }
                        }
                        // Marks the start of a listening stretch. PAUSED adds the elapsed time to
                        // uploadTime, e.g. started at 1000 ms and paused at 61000 ms adds 60000
                        // ms.
                        startTime = System.currentTimeMillis()
                    }
                    State.PAUSED -> {
                        play_btn.isActivated = false
                        uploadTime += System.currentTimeMillis() - startTime
                    }
                    State.COMPLETED -> {
                        seek_bar?.max = (it.player?.duration ?: 0L).toInt()
                        seek_bar?.progress = it.player?.duration?.toInt() ?: 0
                        seek_bar.setSongTimeCallBack(object :
                            SeekBarAndText.SongTimeCallBack {
                            // After completion both sides of the label show the total length.
                            override fun getDrawText(): String? {
                                return StringBuilder().append(
                                    toTime(
                                        it.player?.duration
                                    )
                                ).append("/")
                                    .append(
                                        toTime(it.player?.duration)
                                    ).toString()
                            }

                            override fun getSongTime(progress: Int): String? {
                                return null
                            }
                        })
                        //监听播完的回调之后，手动播放下一章
                        getAudioSource(currentPlayPosition + 1)
                    }
                    else -> {
                    }
                }
                if (it.bean?.book_id == mBookId) {
                    // Reflect the playing state only when the service is playing this book.
                    play_btn?.isActivated = it.isPlaying
                }
                seek_bar.isEnabled = it.state.seekEnable
                when (it.state) {
                    // Nothing is playable yet, so the bar and label reset to zero.
                    State.IDLE,
                    State.INIT,
                    State.PREPARING -> {
                        seek_bar?.progress = 0
                        seek_bar.setSongTimeCallBack(object : SeekBarAndText.SongTimeCallBack {
                            override fun getDrawText(): String? {
                                return StringBuilder().append(
                                    toTime(
                                        0
                                    )
                                ).append("/")
                                    .append(
                                        toTime(0)
                                    ).toString()
                            }

                            override fun getSongTime(progress: Int): String? {
                                return null
                            }
                        })
                    }
                    else -> {
                    }
                }

                if (!NetUtils.isNetworkAvailable(mContext)) {
                    // Without a network, show loading, since the next audio cannot be fetched.
                    startPlayLoading()
                }

            }

        override fun onServiceDisconnected(name: ComponentName?) {
            audioPlayerBinder?.getService()?.listeners?.onStateChangeListener?.remove(onStateChangeListener)
            audioPlayerBinder?.getService()?.listeners?.onProgressListener?.remove(
                onProgressChangeListener
            )

            audioPlayerBinder = null
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            audioPlayerBinder = service as AudioPlayerService.AudioPlayerBinder?
            audioPlayerBinder?.getService()?.let {
                it.listeners.onStateChangeListener.add(onStateChangeListener)
                it.listeners.onProgressListener.add(onProgressChangeListener)
                // Push the service's current state once on connect, so the screen is right even if
                // no state change follows.
                onStateChangeListener.invoke(it)
            }
        }

    }

}
