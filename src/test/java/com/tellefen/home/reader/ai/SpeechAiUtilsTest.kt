/*
 * Drives SpeechAiUtils on Robolectric's main looper with chapter lists fetched through
 * BookNestHttpClient from the local server. The first test hands the list over once it arrives and
 * collects each paragraph passed to onChangeContent. It then steps virtual time to check the
 * pacing, the one-chapter timer stop, and a second book after release(). The second test binds
 * ListenAiService the way the listening screen does and sets chapter index 1 on the shared
 * instance. It then sends the notification's close action to the service. Both tests set MMKV,
 * ActivityMgr and an ANDROID_ID before any request.
 */
package com.tellefen.home.reader.ai

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import com.cyvanex.config.tool.ActivityMgr
import com.tellefen.common.network.SubscriberListener
import com.tellefen.common.network.libraries.BookNestHttpClient
import androidx.fragment.app.FragmentActivity
import com.tellefen.common.utils.manager.SettingManager
import com.tellefen.home.reader.AudioBookTimerUtil
import com.tellefen.home.reader.ListenAiActivity
import com.tellefen.home.reader.service.ListenAiService
import com.tellefen.model.libraries.bookdetails.ChapterByListSuccessBean
import com.tencent.mmkv.MMKV
import io.reactivex.internal.disposables.ListCompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.Main
import java.lang.ref.WeakReference
import java.time.Duration

/**
 * A text chapter from the stand-in server's chapter list is read aloud paragraph by paragraph
 * through the speech stand-in, at the chosen speed, and a one-chapter sleep timer stops it there.
 * Then book 3, whose first chapter is one paragraph, is read and keeps its own progress.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeechAiUtilsTest {

    @Test
    fun chapterIsReadAloudAtTheChosenSpeedUntilTheTimerEnds() {
        System.setProperty("app.server", "http://127.0.0.1:${Main.start(0)}/")
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app.filesDir.absolutePath + "/mmkv", null)
        ActivityMgr.init(app) { false }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // Filled by onSuccessful; onFail leaves it null, so the loops below simply keep waiting.
        var chapters: List<ChapterByListSuccessBean>? = null
        val answer = object : SubscriberListener<List<ChapterByListSuccessBean>> {
            override fun onSuccessful(result: List<ChapterByListSuccessBean>?, httpFlag: Int, parm: Map<String, String>?) {
                chapters = result
            }

            override fun onFail(errMsg: String?, httpFlag: Int, parm: Map<String, String>?) {}
        }
        BookNestHttpClient.getInstance().chapterByList(app, ListCompositeDisposable(), answer, "1", 0, 9001)
        val said = mutableListOf<String>()
        val speech = SpeechAiUtils(app)
        // Only onChangeContent records anything, and every other callback is accepted and ignored.
        val listener = object : AudioPlayerCallback {
            override fun onPlay2() {}
            override fun onPause2() {}
            override fun onStop2() {}
            override fun onProgress(progress: Double?) {}
            override fun onComplete() {}
            override fun onChangeChapter(chapterId: String?, isPrevious: Boolean, isAutoPlay: Boolean) {}
            override fun onChangeContent(content: String, isPrevious: Boolean, isAutoPlay: Boolean) {
                said += content
            }
            override fun onError(code: Int, content: String?) {}
        }
        speech.setListener(listener)
        speech.setBookId("1")
        speech.setSpeed("2")
        // The timer mode is set on AudioBookTimerUtil itself, not on this instance, before any
        // chapter list is handed over.
        AudioBookTimerUtil.setMode(AudioBookTimerUtil.SleepTimerMode.PLAY_1_CHAPTER)
        for (i in 0 until 200) {
            // The list is handed over only after the fetch has answered and while the player's own
            // list is still empty. The loop ends as soon as the first paragraph is said.
            if (chapters != null && speech.getChapterList().isEmpty()) speech.setChapterList(chapters!!.toMutableList())
            if (said.isNotEmpty()) break
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("山寺的钟声敲过三更，陆青把油灯挑亮。"), said)
        // At speed 2 a paragraph takes 100 ms a character, half the normal pace.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(said[0].length * 100L + 50))
        // Worked example: the first paragraph has 18 characters, so 18 × 100 ms plus 50 ms of
        // slack brings the second one.
        assertEquals(2, said.size)
        // 30 s of virtual time is far more than the third paragraph needs, so a size still at 3
        // shows nothing was spoken after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(3, said.size)
        assertEquals("他伸手去擦，锈屑落下，露出一点寒光。", said[2])
        // The timer stopped it at the chapter's end: chapter 2 is not loaded.
        assertEquals(SpeechAiUtils.PlayState.IDLE, speech.getState())
        // Index 0 means the player is still on the first chapter.
        assertEquals(0, speech.getChapterIndex())

        // Book 3 next: its first chapter is a single paragraph, read whole; its progress is its own.
        speech.release()
        // The listener and book id are given again after release(). said still holds book 1's
        // three entries, so book 3's paragraph lands at index 3.
        speech.setListener(listener)
        speech.setBookId("3")
        chapters = null
        BookNestHttpClient.getInstance().chapterByList(app, ListCompositeDisposable(), answer, "3", 0, 9001)
        for (i in 0 until 200) {
            if (chapters != null && speech.getChapterList().isEmpty()) speech.setChapterList(chapters!!.toMutableList())
            // A size above 3 means a fourth entry, the first from book 3, has arrived.
            if (said.size > 3) break
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("苏晚把最后一壶春水倒进铜壶，门外进来一个湿透的年轻人，背着画筒，说只要一杯热茶，没有钱，可以画一幅画抵。", said.getOrNull(3))
        // Progress is read from MMKV under the key 3, apart from book 1's.
        assertEquals(1, SettingManager.getInstance().getCurReadProgressByMMKV("3").chapter)
    }

    @Test
    fun notificationCloseKeepsTheChapter() {
        System.setProperty("app.server", "http://127.0.0.1:${Main.start(0)}/")
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app.filesDir.absolutePath + "/mmkv", null)
        ActivityMgr.init(app) { false }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60719")
        var chapters: List<ChapterByListSuccessBean>? = null
        // Same fetch as in the first test, with an inline listener that only keeps the result.
        BookNestHttpClient.getInstance().chapterByList(app, ListCompositeDisposable(), object : SubscriberListener<List<ChapterByListSuccessBean>> {
            override fun onSuccessful(result: List<ChapterByListSuccessBean>?, httpFlag: Int, parm: Map<String, String>?) {
                chapters = result
            }

            override fun onFail(errMsg: String?, httpFlag: Int, parm: Map<String, String>?) {}
        }, "1", 0, 9001)
        // The listening service, bound as the listening screen binds it, with that screen open.
        val service = Robolectric.buildService(ListenAiService::class.java).create().get()
        // Robolectric is told to answer a bindService for ListenAiService with this created
        // service's binder. ListenAiPlayer.bindToService below therefore connects to the same
        // instance that later gets onStartCommand.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, ListenAiService::class.java),
            ComponentName(app, ListenAiService::class.java), service.onBind(Intent(app, ListenAiService::class.java)))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ListenAiPlayer.bindToService(host, object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {}
            override fun onServiceDisconnected(name: ComponentName?) {}
        })
        val speech = SpeechAiUtils.getInstance(app)
        // The ListenAiActivity is built but never set up, and only a WeakReference to it is handed
        // over.
        speech.setActivityRef(WeakReference(Robolectric.buildActivity(ListenAiActivity::class.java).get()))
        speech.setBookId("1")
        for (i in 0 until 200) {
            if (chapters != null) break
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Here the list is set after the wait, and then index 1, the second chapter, is chosen
        // directly.
        speech.setChapterList(chapters!!.toMutableList())
        speech.setChapterIndex(1)
        shadowOf(Looper.getMainLooper()).idle()
        // The notification's close button only collapses the panel: the second chapter stays.
        service.onStartCommand(Intent(app, ListenAiService::class.java).setAction("ACTION_NOTIFICATION")
            .putExtra("BUTTON_INDEX", "BUTTON_CLOSE"), 0, 1)
        // After the close action is delivered through onStartCommand and the looper runs, the
        // index must still be 1.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, speech.getChapterIndex())
    }
}
