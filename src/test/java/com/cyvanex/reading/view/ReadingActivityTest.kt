package com.cyvanex.reading.view

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import com.cyvanex.reading.R
import com.cyvanex.reading.reader.ReaderView
import com.cyvanex.reading.reader.config.LoadState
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
import java.time.Duration

/** C2: the reader opened by its route's extras shows a chapter from the server and turns to the next page. */
@RunWith(RobolectricTestRunner::class)
class ReadingActivityTest {
    @After
    fun tearDown() {
        System.clearProperty("app.server")
    }

    private fun waitFor(reader: ReaderView, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            reader.computeScroll()
            Thread.sleep(20)
        }
    }

    @Test
    fun opensABookAndTurnsAPage() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "7c2d1e0f9a8b7c6d")
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0))
        val intent = Intent(app, ReadingActivity::class.java).putExtra("bookId", "1")
        val activity = Robolectric.buildActivity(ReadingActivity::class.java, intent).setup().get()
        val reader = activity.findViewById<ReaderView>(R.id.reader)
        waitFor(reader) { activity.viewModel.loadState.value == LoadState.SUCCESSFUL }
        val first = reader.pageInfo!!
        assertEquals("第一章 残剑", first.chapterName)
        assertTrue(first.rows.any { !it.isTitle && it.content.isNotEmpty() })
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        waitFor(reader) { reader.pageInfo !== first }
        assertEquals("第二章 夜客", reader.pageInfo!!.chapterName)
    }
}
