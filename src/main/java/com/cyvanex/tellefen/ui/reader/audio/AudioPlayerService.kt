/*
 * Android service that owns an IjkExo2MediaPlayer and the AudioInfo being played, and routes each
 * control call through the current State. Every command first stores its argument (bean, seekTo,
 * speed) on the service, then calls state.handleAction with an Action, leaving the State to act on
 * the player. Assigning state runs exit and enter hooks and notifies listeners. initPlayer builds
 * a fresh player with a cache directory and forwards its callbacks to AudioListeners. The bean and
 * state setters also mirror their values into SettingManager.
 */
package com.cyvanex.tellefen.ui.reader.audio

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.IBinder
import com.cyvanex.tellefen.ui.readercore.event.AudioPlayHistoryEvent
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.model.bookcity.AnchorPushBookBean
import com.cyvanex.ksgb.fastread.model.bookcity.AudioBookInfo
import java.io.File
import org.greenrobot.eventbus.EventBus
import sjj.alog.Log
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer

class AudioPlayerService : Service() {
    // data
    var bean: AudioInfo? = null
        /**
         * Every assignment, including null from reset, is published to SettingManager's
         * audioPlayerBean.
         */
        private set(data) {
            field = data
            SettingManager.getInstance().audioPlayerBean.value = field
        }

    // player
    var player: IjkExo2MediaPlayer? = null
        /**
         * Releases the replaced instance before dropping it.
         */
        private set(value) {
            field?.release()
            field = value
        }

    // 快进值
    var seekTo: Long = 0
        private set

    val listeners = AudioListeners()

    // 加速值
    var speed: Float = 1f
        private set

    private var lastReportAudio = ""

    var state: State = State.IDLE
        set(value) {
            // Re-assigning the same state is ignored. The new state gets its service reference
            // first, then the change listeners run, then the old state's exit hook and the new
            // state's enter hook, and only then is the value published.
            if (value != field) {
                val old = field
                field = value
                field.service = this
                listeners.onStateChangeListener.forEach {
                    it.invoke(this)
                }
                old onExitState field
                field onEnterState old
                SettingManager.getInstance().audioPlayerState.value = field
                LogUtils.logi("state $state ")
            }
        }

    /**
     * Enters the initial IDLE state with itself as the previous state, because the setter skips
     * equal values and would never run the hooks here.
     */
    init {
        state.service = this
        state onEnterState state
    }

    override fun onBind(intent: Intent?): IBinder {
        return AudioPlayerBinder(this)
    }

    /**
     * SEEK counts as playing, so the progress poll keeps reporting during a seek.
     */
    val isPlaying: Boolean
        get() = state in listOf(State.STARTED, State.SEEK)

    val isPreparePlay: Boolean
        get() = state in listOf(State.PREPARING, State.PREPARED, State.STARTED)

    override fun onDestroy() {
        super.onDestroy()
        // Released before the state becomes END, so END's hooks see a player field that still
        // points to the released instance.
        player?.release()
        state = State.END
        Log.e("onDestroy")
    }

    fun reset(): Boolean {
        bean = null
        return state.handleAction(Action.RESET)
    }

    fun setDataSource(bean: AnchorPushBookBean?): Boolean {
        if (bean == null) {
            return false
        }
        return setDataSource(AudioInfo(bean))
    }

    fun setDataSource(bean: AudioInfo?): Boolean {
        // A matching audio_id returns true without touching the state; two nulls also match, so no
        // reset happens then.
        if (bean?.audio_id == this.bean?.audio_id) {
            return true
        }
        // Stored before the action so the handler can read the new bean.
        this.bean = bean
        return if (bean == null) {
            reset()
        } else {
            state.handleAction(Action.SET_DATA_SOURCE)
        }
    }

    @SuppressLint("CheckResult")
    fun start(): Boolean {
        EventBus.getDefault().post(AudioPlayHistoryEvent())
        // Throws if no data source is set, so START is not handled without a bean.
        bean!!.audio_id
        return state.handleAction(Action.START)
    }

    fun pause(): Boolean {
        return state.handleAction(Action.PAUSE)
    }

    fun stop(): Boolean {
        return state.handleAction(Action.STOP)
    }

    fun seekTo(seekTo: Long): Boolean {
        this.seekTo = seekTo
        return state.handleAction(Action.SEEK_TO)
    }

    fun setSpeed(speed: Float): Boolean {
        this.speed = speed
        return state.handleAction(Action.SET_SPEED)
    }

    /**
     * Needs bean set, because setTemp dereferences bean with !! on both branches.
     */
    fun initPlayer() {
        state = State.IDLE
        player?.release()
        player = IjkExo2MediaPlayer(this)
        setTemp()
        player?.setOnPreparedListener {
            LogUtils.logi("Prepared ${player?.duration}")
            listeners.onPreparedListeners.forEach {
                it.invoke(this)
            }
        }
        player?.setOnSeekCompleteListener {
            LogUtils.logi("SeekComplete")
            listeners.onSeekCompleteListener.forEach {
                it.invoke(this)
            }
        }
        player?.setOnBufferingUpdateListener { ijkMediaPlayer, percent ->
            LogUtils.logi("缓存进度:$percent ")

        }
        player?.setOnErrorListener { mp, what, extra ->
            Log.e("Error $what   $extra")
            listeners.onErrorListener.forEach {
                it.invoke(this)
            }
            false
        }
        player?.setOnCompletionListener {
            listeners.onCompletedListener.forEach {
                it.invoke(this)
            }
        }
    }

    /**
     * Beans without a chapter, such as those built from AnchorPushBookBean, cache under
     * audio_anchor, and chapter beans under audio_book. Only the parent folder is created and
     * passed to the player.
     */
    private fun setTemp() {
        val file =
            if (bean?.chapter == null) File(cacheDir, "audio_anchor/${bean!!.audio_id}")

            else File(cacheDir, "audio_book/${bean!!.audio_id}")
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }

        player?.setCache(true)
        player?.setCacheDir(file.parentFile)
    }


    /**
     * Both constructors fill the shared ids and titles and capture a setDataSource lambda that
     * points the given service's player at that source's URL, so either kind loads through one
     * call.
     */
    class AudioInfo {
        val audio_id: String
        val book_id: String
        val cover_url: String
        /**
         * These defaults remain only for the AnchorPushBookBean constructor, which never sets the
         * category, author or site fields.
         */
        var category_id_1: String? = "0"
        var category_id_1_name: String? = ""
        var category_id_2: String? = "0"
        var category_id_2_name: String? = ""
        var author_name: String? = ""
        val audio_title: String
        val isOffline : Boolean
        var site : Int? = 1
        var chapter: AudioBookInfo.Chapter? = null
        var audioInfo: AudioBookInfo? = null
        var setDataSource: (AudioPlayerService) -> Unit

        constructor(audioInfo: AudioBookInfo, chapter: AudioBookInfo.Chapter) {
            this.audio_id = chapter.chapter_id
            setDataSource = { it.player?.setDataSource(it, Uri.parse("${chapter.play_url}")) }
            book_id = audioInfo.id
            cover_url = audioInfo.cover_url
            // Both category names come from the same audioInfo.category.name.
            category_id_1_name = audioInfo.category.name
            category_id_2_name = audioInfo.category.name
            author_name = audioInfo.author_name
            audio_title = audioInfo.title
            category_id_1 = chapter.category_id_1
            category_id_2 = chapter.category_id_2
            isOffline = audioInfo.isOffline
            site = chapter.site
            this.chapter = chapter
            this.audioInfo = audioInfo
        }

        constructor(bean: AnchorPushBookBean) {
            this.audio_id = bean.audio_id
            book_id = bean.book_id
            cover_url = bean.cover_url
            audio_title = bean.audio_name
            isOffline = bean.isOffline
            setDataSource = { it.player?.setDataSource(it, Uri.parse("${bean.audio_url}")) }
        }
    }

    /**
     * Returned from onBind so that bound clients can reach the service instance.
     */
    class AudioPlayerBinder(val service: AudioPlayerService) : Binder()

}
