package com.cyvanex.tellefen.ui.reader.ai

import android.os.Looper
import android.provider.Settings
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.tellefen.ui.readercore.manager.SettingManager
import com.tellefen.common.network.SubscriberListener
import com.tellefen.common.network.libraries.BookNestHttpClient
import com.tellefen.model.libraries.bookdetails.ChapterByListSuccessBean
import com.tencent.mmkv.MMKV
import io.reactivex.internal.disposables.ListCompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.Main

/**
 * D2 then C1: a book listened to with TTS keeps the chapter it loaded, and the reader, opening the
 * same book, finds its chapter count there (the server's count of the book's chapters).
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
    }
}
