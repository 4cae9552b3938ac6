/*
 * Covers ReadRecordDialog.showRecords on a bare FragmentActivity, then the whole path from
 * HomeActivity's store to its record icon. The last test registers a phone user on the local
 * server and opens the store tab. It has the store fetch an empty record list, then reads book 1
 * in AdBookReaderActivity. It waits until the store's readRecords fills before opening the dialog
 * from the icon. The waitFor helper holds the poll-and-idle loop that this network work needs.
 */
package com.tellefen.home.dialog

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity
import com.cyvanex.widget.ecogallery.EcoGallery
import com.tellefen.home.R
import com.tellefen.home.view.BookStoreFragment
import com.tellefen.home.view.HomeActivity
import com.tellefen.model.user.UserReadRecordBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.Main

/**
 * The store's read-record dialog lists the records with a last "more" entry; its count stops at 20.
 * A book read after the store has fetched no records is listed by the store's record icon.
 */
@RunWith(RobolectricTestRunner::class)
class ReadRecordDialogTest {
    @Test
    fun recordsShowWithAMoreEntry() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ReadRecordDialog(activity).showRecords(arrayListOf(UserReadRecordBean(), UserReadRecordBean()), true, 35)
        val shown = ShadowDialog.getLatestDialog()
        assertTrue(shown.isShowing)
        // Two records give 3 gallery items, the extra one being the more entry. The count passed
        // is 35, but the title shows 20 after the slash.
        assertEquals(3, shown.findViewById<EcoGallery>(R.id.ecoGallery).adapter!!.count)
        assertEquals(activity.getString(R.string.reading_notes_text) + " (1 /20)",
            shown.findViewById<TextView>(R.id.bookStore_recordTitle).text.toString())
    }

    @Test
    fun aRecordOfABookWithNoCategoryOpensTheReader() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val record = UserReadRecordBean()
        record.bookId = "1"
        record.appBook = record.AppBookBean()
        record.appBook.bookTitle = "青灯照剑"
        ReadRecordDialog(activity).showRecords(arrayListOf(record), true, 1)
        val gallery = ShadowDialog.getLatestDialog().findViewById<EcoGallery>(R.id.ecoGallery)
        // The click goes straight through the gallery's own listener at position 0. The record has
        // a bookId and a title, but its appBook was given no category.
        gallery.onItemClickListener!!.onItemClick(gallery, null, 0, 0)
        assertEquals(AdBookReaderActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * Checks done up to 200 times, 50 ms apart (about 10 s), idling the main looper between
     * checks. If done never turns true, the final assertTrue fails the test instead of letting it
     * carry on.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    @Test
    fun aBookJustReadIsListedByTheRecordIcon() {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/")
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "b3b3b3b3b3b30718")
        // A user logged in by phone (the store's records are a logged-in user's).
        val server = System.getProperty("app.server")
        fun post(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(server + path)
            .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body()!!.string()
        // Pulls the userId value, quoted or not, out of the raw JSON reply. Because the leading .*
        // is greedy, the last match is kept if several appear.
        val userId = post("user/check", "{\"deviId\":\"b3b3b3b3b3b30718\"}").replace(Regex("(?s).*\"userId\":\"?(\\w+).*"), "$1")
        val out = System.out
        val log = ByteArrayOutputStream()
        // The phone code is read from what the server prints, so stdout is swapped for a buffer
        // just for the phoneCode call and restored at once. The regex below then takes the code
        // that the register call needs.
        System.setOut(PrintStream(log, true))
        post("user/phoneCode", "{\"phone\":\"13800000033\"}")
        System.setOut(out)
        val code = Regex("code for 13800000033: (\\d+)").find(log.toString())!!.groupValues[1]
        post("user/register", "{\"type\":3,\"phone\":\"13800000033\",\"code\":\"$code\",\"userId\":\"$userId\"}")
        // AccountBean is set by hand to the registered user, marked as logged in, so the store's
        // record fetch runs for this account.
        AccountBean.accountId = userId
        AccountBean.userLogin = 1
        val host = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        host.findViewById<View>(R.id.linearLayout_libraries).performClick()
        // 600 ms of looper time lets the store fragment be added before it is looked up among the
        // fragments.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val store = host.supportFragmentManager.fragments.first { it is BookStoreFragment } as BookStoreFragment
        // As a log-in does: the store fetches its records, none yet.
        EventBus.getDefault().post(RefreshEvent.REFRESH_BOOKSTORE_RECORD)
        // readRecords stays null until the fetch answers, so an empty list rather than null shows
        // that the fetch ran.
        waitFor { store.readRecords != null }
        assertEquals(0, store.readRecords!!.size)

        val reader = Robolectric.buildActivity(AdBookReaderActivity::class.java,
            Intent(app, AdBookReaderActivity::class.java).putExtra("book_id", "1")).setup()
        waitFor { reader.get().pageLoader?.curPage != null }
        // 600 ms of real time passes with the page shown before the reader is paused, stopped and
        // destroyed. The next wait depends on that sequence leading to a filled record list in the
        // store.
        Thread.sleep(600)
        reader.pause().stop().destroy()
        waitFor { store.readRecords?.isNotEmpty() == true }

        host.findViewById<View>(R.id.bookStore_recordIcon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = ShadowDialog.getLatestDialog()
        assertTrue(shown.isShowing)
        // One record plus the more entry makes 2.
        assertEquals(2, shown.findViewById<EcoGallery>(R.id.ecoGallery).adapter!!.count)
        // Resets the global property and the login flag so later tests start without them.
        System.clearProperty("app.server")
        AccountBean.userLogin = 0
    }
}
