package com.cyvanex.tellefen.ui.reader.ai

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.tellefen.ui.reader.ListenAiActivity
import com.cyvanex.tellefen.ui.reader.service.ListenAiService
import com.cyvanex.tellefen.ui.readercore.manager.SettingManager
import com.tellefen.common.network.SubscriberListener
import com.tellefen.home.view.HomeActivity
import com.tellefen.common.network.libraries.BookNestHttpClient
import com.tellefen.model.libraries.bookdetails.ChapterByListSuccessBean
import com.tencent.mmkv.MMKV
import io.reactivex.internal.disposables.ListCompositeDisposable
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.Main

/**
 * A book listened to with TTS keeps the chapter it loaded, and the reader, opening the
 * same book, finds its chapter count there (the server's count of the book's chapters). After
 * book 1, opening book 3 plays book 3 (its first chapter is one paragraph, read from the cache) in the
 * same service, and book 1 keeps its own listening progress; home shows its mini player, whose tap reopens it.
 */
@RunWith(RobolectricTestRunner::class)
class SpeechAiUtilsTest {

    @After
    fun tearDown() {
        System.clearProperty("app.server")
    }

    @Test
    fun aListenedBookKeepsItsChapterCountForTheReader() {
        System.setProperty("app.server", "http://127.0.0.1:${Main.start(0)}/")
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app.filesDir.absolutePath + "/mmkv", null)
        ActivityMgr.init(app) { false }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "d2d2d2d2d2d20718")
        var chapters: List<ChapterByListSuccessBean>? = null
        BookNestHttpClient.getInstance().chapterByList(app, ListCompositeDisposable(), object : SubscriberListener<List<ChapterByListSuccessBean>> {
            override fun onSuccessful(result: List<ChapterByListSuccessBean>?, httpFlag: Int, parm: Map<String, String>?) {
                chapters = result
            }

            override fun onFail(errMsg: String?, httpFlag: Int, parm: Map<String, String>?) {}
        }, "3", 0, 9001)
        val speech = SpeechAiUtils(app)
        speech.bookId = "3"
        for (i in 0 until 200) {
            if (chapters != null && speech.mChapterList.isEmpty()) speech.mChapterList = chapters!!.toMutableList()
            if (SettingManager.getInstance().getSimpleChapterInfo("3", 1) != null) break
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(chapters!!.size, SettingManager.getInstance().getChapterCount("3"))

        // Book 1 is listened to, then book 3 is opened.
        // The service binds as a phone binds it; an unbind tells no one.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        val service = Robolectric.buildService(ListenAiService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, ListenAiService::class.java),
            ComponentName(app, ListenAiService::class.java), service.onBind(Intent(app, ListenAiService::class.java)))
        fun open(bookId: String, chapterIndex: Int) = Robolectric.buildActivity(ListenAiActivity::class.java, Intent(app, ListenAiActivity::class.java)
            .putExtra(ListenAiActivity.BOOK_ID, bookId).putExtra(ListenAiActivity.CHAPTER_INDEX, chapterIndex)).setup()
        fun playing(bookId: String): Boolean {
            for (i in 0 until 200) {
                if (ListenAiPlayer.bookId == bookId && !ListenAiPlayer.chapterList.isNullOrEmpty()
                    && ListenAiPlayer.currentStatus == SpeechAiUtils.State.PLAY) return true
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            return false
        }
        val first = open("1", 1)
        assertTrue(playing("1"))
        first.pause().stop().destroy()
        // The service lives on; the new screen stays bound and plays book 3 in it.
        open("3", 0)
        assertTrue(playing("3"))
        assertEquals(2, SettingManager.getInstance().getCurReadProgress("1").chapter)

        // Home shows the playing TTS's mini player, and its tap reopens that player.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val mini = shadowOf(app).latestPopupWindow
        assertTrue(mini?.isShowing == true)
        shadowOf(app).clearNextStartedActivities()
        mini!!.contentView.performClick()
        assertEquals(ListenAiActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
