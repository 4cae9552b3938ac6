/*
 * Opens BookStoreCategoryActivity with type 1 and id 0 against the local server and waits until
 * its RecyclerView has items. The list is then measured and laid out by hand at 1080×1920, so that
 * child 0 exists before its title is read.
 */
package com.tellefen.home.view

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tellefen.home.R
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

/** A category opened from the category tab lists its books from the server as store cards. */
@RunWith(RobolectricTestRunner::class)
class BookStoreCategoryActivityTest {
    @After
    fun tearDown() {
        System.clearProperty("app.server")
    }

    @Test
    fun categoryBooksRenderAsCards() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a6b7c8d9e0f1a2b")
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0))
        val intent = Intent(app, BookStoreCategoryActivity::class.java)
            .putExtra("type", 1).putExtra("id", 0)
        val activity = Robolectric.buildActivity(BookStoreCategoryActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.categoryListRecyclerView)
        // Polls for up to 10 s of wall time. Each round advances the main looper by 100 ms and
        // sleeps 20 ms so the network reply can arrive. An adapter still empty then fails the next
        // assertion.
        val end = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(list.adapter!!.itemCount > 0)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val title = list.getChildAt(0).findViewById<TextView>(R.id.bookStore_soarBookName)
        assertEquals(false, title.text.isNullOrEmpty())
    }
}
