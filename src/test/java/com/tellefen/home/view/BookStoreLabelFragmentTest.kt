/*
 * Adds BookStoreLabelFragment with tabId 6 into a plain FragmentActivity's content view. It waits
 * until the RecyclerView, the first child of the fragment's FrameLayout root, gets items from the
 * local server. After laying the list out at 1080×1920, it reads the first row's data binding to
 * check the module name and that the inner book list has items.
 */
package com.tellefen.home.view

import android.os.Looper
import android.provider.Settings
import android.widget.FrameLayout
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tellefen.home.databinding.BookstoreTitleChangeListItemBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.Main
import java.time.Duration

/** A store channel's modules from the server render as module cards with their books. */
@RunWith(RobolectricTestRunner::class)
class BookStoreLabelFragmentTest {
    @After
    fun tearDown() {
        System.clearProperty("app.server")
    }

    @Test
    fun channelModulesRenderAsCards() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "7c8d9e0f1a2b3c4d")
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = BookStoreLabelFragment().apply { arguments = Bundle().apply { putInt("tabId", 6) } }
        // commitNow adds the fragment synchronously, so requireView() works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = (page.requireView() as FrameLayout).getChildAt(0) as RecyclerView
        val end = System.currentTimeMillis() + 10_000
        // Same wall-clock poll as the category test: up to 10 s, with 100 ms of looper time and a
        // 20 ms sleep per round. No count assertion follows it here.
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val card = DataBindingUtil.getBinding<BookstoreTitleChangeListItemBinding>(list.getChildAt(0))!!
        assertEquals("男生热读", card.moduleName.text.toString())
        assertEquals(true, (card.bottomRecyclerView.adapter?.itemCount ?: 0) > 0)
    }
}
