package com.tellefen.home.reader.ai

import android.app.Application
import android.os.Looper
import android.provider.Settings
import com.cyvanex.config.tool.ActivityMgr
import com.tellefen.common.network.SubscriberListener
import com.tellefen.common.network.libraries.BookNestHttpClient
import com.tellefen.common.utils.manager.SettingManager
import com.tellefen.home.reader.AudioBookTimerUtil
import com.tellefen.model.libraries.bookdetails.ChapterByListSuccessBean
import com.tencent.mmkv.MMKV
import io.reactivex.internal.disposables.ListCompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.Main
import java.time.Duration

/**
 * D2: a text chapter from the stand-in server's chapter list is read aloud paragraph by paragraph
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
        AudioBookTimerUtil.setMode(AudioBookTimerUtil.SleepTimerMode.PLAY_1_CHAPTER)
        for (i in 0 until 200) {
            if (chapters != null && speech.getChapterList().isEmpty()) speech.setChapterList(chapters!!.toMutableList())
            if (said.isNotEmpty()) break
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("山寺的钟声敲过三更，陆青把油灯挑亮。"), said)
        // At speed 2 a paragraph takes 100 ms a character, half the normal pace.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(said[0].length * 100L + 50))
        assertEquals(2, said.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(3, said.size)
        assertEquals("他伸手去擦，锈屑落下，露出一点寒光。", said[2])
        // The timer stopped it at the chapter's end: chapter 2 is not loaded.
        assertEquals(SpeechAiUtils.PlayState.IDLE, speech.getState())
        assertEquals(0, speech.getChapterIndex())

        // Book 3 next: its first chapter is a single paragraph, read whole; its progress is its own.
        speech.release()
        speech.setListener(listener)
        speech.setBookId("3")
        chapters = null
        BookNestHttpClient.getInstance().chapterByList(app, ListCompositeDisposable(), answer, "3", 0, 9001)
        for (i in 0 until 200) {
            if (chapters != null && speech.getChapterList().isEmpty()) speech.setChapterList(chapters!!.toMutableList())
            if (said.size > 3) break
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("苏晚把最后一壶春水倒进铜壶，门外进来一个湿透的年轻人，背着画筒，说只要一杯热茶，没有钱，可以画一幅画抵。", said.getOrNull(3))
        assertEquals(1, SettingManager.getInstance().getCurReadProgressByMMKV("3").chapter)
    }
}
