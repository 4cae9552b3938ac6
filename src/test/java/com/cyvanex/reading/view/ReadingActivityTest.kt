/*
 * Drives ReadingActivity for book "1" against a local server that each openBook1 call starts and
 * names in app.server. openBook1 fixes some device settings, opens the book through intent extras,
 * and waits for the view model to report a load. waitFor pumps the main looper and the reader's
 * scroll until a condition holds or time runs out. turn repeats a volume-key press or a swipe
 * until the reader shows a different page object. register creates a phone user on the server.
 * Tests set AccountBean directly for login, and tearDown resets it together with app.server.
 */
package com.cyvanex.reading.view

import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.BatteryManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.reading.R
import com.cyvanex.reading.adapter.MultiTypeAdapter
import com.cyvanex.reading.dialog.BookCommentDialogFragment
import com.cyvanex.reading.reader.PageType
import com.cyvanex.reading.reader.ReaderView
import com.cyvanex.reading.reader.config.LoadState
import com.cyvanex.reading.reader.config.PageTurnMode
import com.cyvanex.tellefen.ui.reader.ListenAiActivity
import com.cyvanex.tellefen.ui.user.activity.UserWalletAccountChargeActivity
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
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/** The reader opened by its route's extras pages through every chapter and back (free ones whole, a locked one its preview and subscribe view), a centre tap opens its menu, whose settings panel holds its worded controls on the screen, and a logged-in reader buys a locked chapter; a bookmark row opens the page it marks; the module's multi-type list adapter builds for a grid. */
@RunWith(RobolectricTestRunner::class)
class ReadingActivityTest {
    /**
     * AccountBean is process-wide, so a test that logs in would otherwise leave the next test
     * logged in.
     */
    @After
    fun tearDown() {
        System.clearProperty("app.server")
        // An empty id with userLogin 0 leaves the next test logged out.
        AccountBean.accountId = ""
        AccountBean.userLogin = 0
    }

    /**
     * Returns quietly on timeout, and callers assert afterwards. Each round idles 100 ms of looper
     * time, advances the reader's scroll, and sleeps 20 ms so network threads can deliver. A
     * condition of { false } therefore just waits out the full time.
     */
    private fun waitFor(reader: ReaderView, millis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Called directly, so a scroll the reader is running moves on between rounds.
            reader.computeScroll()
            Thread.sleep(20)
        }
    }

    /**
     * A blocking JSON POST to app.server plus "/" plus the path, made on the test thread. It
     * returns the body as text, and the !! fails the test if there is no body.
     */
    private fun post(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(System.getProperty("app.server") + "/" + path)
        .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body()!!.string()

    /** Registers a phone user on the stand-in server (its SMS code read from the server's log) and gives the user's id. */
    private fun register(device: String, phone: String): String {
        // Pulls userId from the check response. If the pattern does not match, the whole body is
        // kept.
        val user = post("user/check", "{\"deviId\":\"$device\"}").replace(Regex("(?s).*\"userId\":\"?(\\w+).*"), "$1")
        // Stdout is redirected only for the phone-code request, with auto-flush on, so the code
        // line is in the buffer when it is read.
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        post("user/phoneCode", "{\"phone\":\"$phone\"}")
        System.setOut(out)
        // find returns null when no code line for this phone was printed, and the !! then fails
        // the test.
        val code = Regex("code for $phone: (\\d+)").find(log.toString())!!.groupValues[1]
        // Type 3 registers the phone against the visitor account found above, and the same id is
        // returned.
        post("user/register", "{\"type\":3,\"phone\":\"$phone\",\"code\":\"$code\",\"userId\":\"$user\"}")
        return user
    }

    /**
     * With no chapterId the extra is still put, holding null.
     */
    private fun openBook1(chapterId: String? = null): ReadingActivity {
        val app = RuntimeEnvironment.getApplication()
        // Fixes the device's ANDROID_ID, screen brightness (128 of 255) and battery level (80)
        // before the activity reads any of them.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "7c2d1e0f9a8b7c6d")
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        // A fresh server on each open, and app.server is overwritten to point at it.
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0))
        val intent = Intent(app, ReadingActivity::class.java).putExtra("bookId", "1").putExtra("chapterId", chapterId)
        // setup() runs the full lifecycle up to resume.
        val activity = Robolectric.buildActivity(ReadingActivity::class.java, intent).setup().get()
        // Waits at most 10 seconds and does not assert; a failed load shows up in the caller's
        // first check.
        waitFor(activity.findViewById(R.id.reader)) { activity.viewModel.loadState.value == LoadState.SUCCESSFUL }
        return activity
    }

    /** Turns one page (the volume key forward, a swipe back) and waits for the reader to show another; a press before the next chapter is laid out does nothing, so it presses again as a reader would. */
    private fun turn(activity: ReadingActivity, reader: ReaderView, forward: Boolean) {
        // Compared by identity, so any new page object counts as a turn, even one with the same
        // text.
        val from = reader.pageInfo
        val end = System.currentTimeMillis() + 15_000
        // Up to 15 seconds in all.
        while (reader.pageInfo === from && System.currentTimeMillis() < end) {
            if (forward) {
                // Only a key-down is sent.
                activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
            } else {
                // A left-to-right swipe at 85 % of the height, from 10 % to 90 % of the width,
                // with every event stamped at the same time.
                val time = SystemClock.uptimeMillis()
                val y = reader.height * 0.85f
                for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0.1f, MotionEvent.ACTION_MOVE to 0.3f, MotionEvent.ACTION_MOVE to 0.6f, MotionEvent.ACTION_UP to 0.9f)) {
                    activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, reader.width * x, y, 0))
                }
            }
            // Each press gets 1.5 seconds to take effect before the loop presses again.
            waitFor(reader, 1_500) { reader.pageInfo !== from }
        }
    }

    @Test
    fun pagesThroughEveryChapterAndBack() {
        val activity = openBook1()
        val reader = activity.findViewById<ReaderView>(R.id.reader)
        // The first-open guide lies over the whole page (a tap anywhere steps it), not as a square on the text.
        val guide = activity.supportFragmentManager.findFragmentByTag("reading_guide_dialog") as DialogFragment
        // The guide's window is as wide as the activity's.
        assertEquals(activity.window.decorView.width, guide.dialog!!.window!!.decorView.width)
        val first = reader.pageInfo!!
        assertEquals("第一章 残剑", first.chapterName)
        // At least one row is text and not the title.
        assertTrue(first.rows.any { !it.isTitle && it.content.isNotEmpty() })
        val seen = mutableListOf(first.chapterName)
        val text = StringBuilder(first.rows.joinToString("") { it.content })
        var turns = 0
        // turns is shared with the backward loop. This loop may use at most 10 turns, and both
        // loops together at most 20.
        while (reader.pageInfo!!.chapterName != "第三章 下山" && turns++ < 10) {
            turn(activity, reader, true)
            // Records a chapter only when it differs from the last one, so seen lists chapter
            // changes in order.
            if (seen.last() != reader.pageInfo!!.chapterName) seen.add(reader.pageInfo!!.chapterName)
            // Collects every page of chapter 1 to show that its whole text, not just a preview, is
            // laid out.
            if (reader.pageInfo!!.chapterName == first.chapterName) text.append(reader.pageInfo!!.rows.joinToString("") { it.content })
        }
        assertEquals(listOf("第一章 残剑", "第二章 夜客", "第三章 下山"), seen)
        // Chapter 1 is free and shows whole (past the five rows of a preview); chapter 3 is locked: its preview and the subscribe view.
        assertTrue(text.contains("露出一点寒光。") && first.pageStyle != PageType.SUBSCRIBE_NEED)
        val locked = reader.pageInfo!!
        assertEquals(PageType.SUBSCRIBE_NEED, locked.pageStyle)
        // "山门" lies past the preview. The purchase test looks for it once the chapter is bought.
        assertTrue(locked.rows.none { it.content.contains("山门") })
        // The subscribe button may show after the page itself, so the test waits for it.
        waitFor(reader) { reader.findViewById<View>(R.id.button_subscribeThisChapter)?.isShown == true }
        assertTrue(reader.findViewById<View>(R.id.button_subscribeThisChapter).isShown)
        // Backward turns stop at chapter 1 or when the shared count reaches 20.
        while (reader.pageInfo!!.chapterName != "第一章 残剑" && turns++ < 20) {
            turn(activity, reader, false)
            if (seen.last() != reader.pageInfo!!.chapterName) seen.add(reader.pageInfo!!.chapterName)
        }
        assertEquals(listOf("第一章 残剑", "第二章 夜客", "第三章 下山", "第二章 夜客", "第一章 残剑"), seen)
    }

    @Test
    fun aCentreTapOpensTheMenuAndTheCatalogueJumps() {
        val activity = openBook1()
        val reader = activity.findViewById<ReaderView>(R.id.reader)
        // A tap in the middle of the page (below the text, clear of its comment marks), as a finger gives it, opens the menu.
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, reader.width / 2f, reader.height * 2 / 3f - 10, 0))
        }
        // Waits for the menu to be visible and its animation to have ended, so its buttons are in
        // place before use.
        waitFor(reader) { activity.viewModel.menuVisible.value == true && !activity.viewModel.animPlaying }
        assertTrue(activity.viewModel.menuVisible.value!!)
        // The menu's catalogue lists the chapters; the third one's row opens that chapter.
        activity.findViewById<View>(R.id.bottom_btn_catalogue).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView_catalogList)
        // Needs at least three rows before clicking the third.
        waitFor(reader) { list.childCount >= 3 }
        assertTrue(activity.findViewById<ImageView>(R.id.imageView_catalogBackTop).drawable != null)
        // Child index 2 is the third visible row, that is, the third chapter while the list is not
        // scrolled.
        list.getChildAt(2).performClick()
        waitFor(reader) { reader.pageInfo?.chapterName == "第三章 下山" }
        assertEquals("第三章 下山", reader.pageInfo!!.chapterName)
    }

    @Test
    fun theMenuShowsAPictureOnEachControl() {
        val activity = openBook1()
        val reader = activity.findViewById<ReaderView>(R.id.reader)
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, reader.width / 2f, reader.height * 2 / 3f - 10, 0))
        }
        waitFor(reader) { activity.viewModel.menuVisible.value == true && !activity.viewModel.animPlaying }
        // Back, 书评, 听书, 打赏, 充值, 更多 and the bottom bar's five buttons each show a picture; the shelf pill lies on a ground.
        val b = activity.bindingView
        for (picture in listOf(b.imgTopMenuBack, b.slBookCommentView, b.ivBookCommentIcon, b.slAiListentView, b.ivAiListentIcon, b.readerRewardIcon,
                b.readerChargeIcon, b.imgTopMenuMore, b.bottomImgCatalogue, b.bottomImgDaytimeMode, b.bottomImgNightMode, b.bottomImgBrightness, b.bottomImgSet)) {
            // Each view listed must have a drawable set.
            assertTrue(picture.drawable != null)
        }
        assertTrue(b.btnBookshelf.background != null)
    }

    @Test
    fun chargeCommentsAndListenOpenTheirScreensForTheBook() {
        // The server must exist before register posts to it. openBook1 then sets app.server again
        // to the port from its own Main.start(0).
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0))
        val user = register("c2-comment", "13800000023")
        // A top-level comment (parentId "0") on book 1, paragraph 0, type 1.
        post("reader/addComments", "{\"userId\":\"$user\",\"content\":\"好书\",\"bookId\":\"1\",\"contentId\":\"\",\"parentId\":\"0\",\"paragraphIndex\":0,\"commentType\":1}")
        val activity = openBook1()
        val reader = activity.findViewById<ReaderView>(R.id.reader)
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, reader.width / 2f, reader.height * 2 / 3f - 10, 0))
        }
        waitFor(reader) { activity.viewModel.menuVisible.value == true && !activity.viewModel.animPlaying }
        // 充值 opens the coin recharge screen, 书评 the book's comment sheet, 听书 the listen screen, each for book 1.
        val b = activity.bindingView
        b.btnTopMenuCharge.performClick()
        val charge = shadowOf(activity).nextStartedActivity
        // isAssignableFrom also accepts a subclass of the charge activity.
        assertTrue(charge != null && UserWalletAccountChargeActivity::class.java.isAssignableFrom(Class.forName(charge.component!!.className)))
        assertEquals("1", charge.getStringExtra("bookId"))
        b.slBookCommentView.performClick()
        waitFor(reader) { activity.supportFragmentManager.findFragmentByTag("BookCommentDialogFragment") != null }
        val comments = activity.supportFragmentManager.findFragmentByTag("BookCommentDialogFragment") as BookCommentDialogFragment
        // The sheet holds the book id it was opened with.
        assertEquals("1", comments.mBookId)
        // The sheet lists the book's comment as a row.
        val list = comments.view!!.findViewById<RecyclerView>(R.id.recycleView_commentList)
        waitFor(reader) { list.childCount > 0 }
        // Exactly one comment, adapted and on screen.
        assertTrue(list.adapter!!.itemCount == 1 && list.childCount == 1)
        b.slAiListentView.performClick()
        val listen = shadowOf(activity).nextStartedActivity
        assertEquals(ListenAiActivity::class.java.name, listen?.component?.className)
        // The listen screen receives the id under "book_id", while charge uses "bookId".
        assertEquals("1", listen.getStringExtra("book_id"))
    }

    @Test
    fun aReplyShowsUnderItsCommentInTheSheet() {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0))
        val user = register("c2-reply", "13800000024")
        post("reader/addComments", "{\"userId\":\"$user\",\"content\":\"好书\",\"bookId\":\"1\",\"contentId\":\"\",\"parentId\":\"0\",\"paragraphIndex\":0,\"commentType\":1}")
        // Logged in as the commenter, so replying is allowed.
        AccountBean.accountId = user
        AccountBean.userLogin = 1
        val activity = openBook1()
        val reader = activity.findViewById<ReaderView>(R.id.reader)
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, reader.width / 2f, reader.height * 2 / 3f - 10, 0))
        }
        waitFor(reader) { activity.viewModel.menuVisible.value == true && !activity.viewModel.animPlaying }
        activity.bindingView.slBookCommentView.performClick()
        waitFor(reader) { activity.supportFragmentManager.findFragmentByTag("BookCommentDialogFragment") != null }
        val list = (activity.supportFragmentManager.findFragmentByTag("BookCommentDialogFragment") as DialogFragment).view!!
            .findViewById<RecyclerView>(R.id.recycleView_commentList)
        waitFor(reader) { list.childCount > 0 }
        // 回复 on the comment, then 发送: the reply shows under it, answering the comment's author by name.
        val row = list.getChildAt(0)
        row.findViewById<View>(R.id.textView_commentReply).performClick()
        // Waits until the reply sheet has a view to type into.
        waitFor(reader) { activity.supportFragmentManager.findFragmentByTag("CommentReplyBottomDialogFragment")?.view != null }
        val input = (activity.supportFragmentManager.findFragmentByTag("CommentReplyBottomDialogFragment") as DialogFragment).view!!
        input.findViewById<TextView>(R.id.editText_inputComment).text = "同感"
        input.findViewById<View>(R.id.textView_publishBtn).performClick()
        // Looks the nested list up again on every call, so it sees whatever row sits at position 0
        // after the list refreshes.
        val replies = { list.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView_comment_reply) }
        waitFor(reader) { replies().childCount > 0 }
        val name = row.findViewById<TextView>(R.id.textView_userName).text.toString()
        // The reply reads "@" plus the author name, a space, and the text.
        assertEquals("@$name 同感", replies().getChildAt(0).findViewById<TextView>(R.id.desc_tv).text.toString())
    }

    @Test
    fun aReplyToAReplyShowsUnderItsCommentWhenTheSheetOpens() {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0))
        val user = register("c2-reply2", "13800000025")
        // The lazy .*? takes the first "id" key in the response, and the surrounding quotes keep
        // keys such as "userId" from matching.
        val id = { json: String -> post("reader/addComments", json).replace(Regex("(?s).*?\"id\":\"?(\\w+).*"), "$1") }
        val top = id("{\"userId\":\"$user\",\"content\":\"好书\",\"bookId\":\"1\",\"contentId\":\"\",\"parentId\":\"0\",\"paragraphIndex\":0,\"commentType\":1}")
        // The chain is comment, then reply to it, then reply to that reply. All three come from
        // the same user, so one name covers them.
        val reply = id("{\"userId\":\"$user\",\"content\":\"同感\",\"bookId\":\"1\",\"contentId\":\"\",\"parentId\":\"$top\",\"paragraphIndex\":0,\"commentType\":1}")
        id("{\"userId\":\"$user\",\"content\":\"再同感\",\"bookId\":\"1\",\"contentId\":\"\",\"parentId\":\"$reply\",\"paragraphIndex\":0,\"commentType\":1}")
        val activity = openBook1()
        val reader = activity.findViewById<ReaderView>(R.id.reader)
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, reader.width / 2f, reader.height * 2 / 3f - 10, 0))
        }
        waitFor(reader) { activity.viewModel.menuVisible.value == true && !activity.viewModel.animPlaying }
        activity.bindingView.slBookCommentView.performClick()
        waitFor(reader) { activity.supportFragmentManager.findFragmentByTag("BookCommentDialogFragment") != null }
        val list = (activity.supportFragmentManager.findFragmentByTag("BookCommentDialogFragment") as DialogFragment).view!!
            .findViewById<RecyclerView>(R.id.recycleView_commentList)
        waitFor(reader) { list.childCount > 0 }
        // Both replies show under the comment, the newer one first, answering the reply's author by name.
        val replies = { list.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView_comment_reply) }
        waitFor(reader) { replies().childCount > 1 }
        val name = list.getChildAt(0).findViewById<TextView>(R.id.textView_userName).text.toString()
        // The newest reply comes first, and the name comes from the top comment's row.
        assertEquals("@$name 再同感", replies().getChildAt(0).findViewById<TextView>(R.id.desc_tv).text.toString())
    }

    @Test
    fun aLongPressOnOwnCommentOffersDeleteOnly() {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0))
        val user = register("c2-longpress", "13800000026")
        post("reader/addComments", "{\"userId\":\"$user\",\"content\":\"好书\",\"bookId\":\"1\",\"contentId\":\"\",\"parentId\":\"0\",\"paragraphIndex\":0,\"commentType\":1}")
        AccountBean.accountId = user
        AccountBean.userLogin = 1
        val activity = openBook1()
        val reader = activity.findViewById<ReaderView>(R.id.reader)
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, reader.width / 2f, reader.height * 2 / 3f - 10, 0))
        }
        waitFor(reader) { activity.viewModel.menuVisible.value == true && !activity.viewModel.animPlaying }
        activity.bindingView.slBookCommentView.performClick()
        waitFor(reader) { activity.supportFragmentManager.findFragmentByTag("BookCommentDialogFragment") != null }
        val list = (activity.supportFragmentManager.findFragmentByTag("BookCommentDialogFragment") as DialogFragment).view!!
            .findViewById<RecyclerView>(R.id.recycleView_commentList)
        waitFor(reader) { list.childCount > 0 }
        // The author holds a finger on the comment's text and lifts it: the delete sheet opens, the reply sheet does not.
        val content = list.getChildAt(0).findViewById<View>(R.id.textView_commentContent)
        // A long press: DOWN, then looper time past the long-press timeout plus 500 ms, then UP at
        // the same point.
        val down = SystemClock.uptimeMillis()
        content.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 500L))
        content.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5f, 5f, 0))
        // This wait is for a sheet that should not open, so it normally runs out the full 2
        // seconds and gives the sheet time to appear if it would.
        waitFor(reader, 2_000) { activity.supportFragmentManager.findFragmentByTag("CommentReplyBottomDialogFragment") != null }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("CommentDelBottomDialogFragment") != null)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("CommentReplyBottomDialogFragment"))
    }

    @Test
    fun backOnABookOffTheShelfAsksAndEitherAnswerLeaves() {
        val out = System.out
        val log = ByteArrayOutputStream()
        // Runs once per button, each time on a newly opened book and a new server.
        for (button in intArrayOf(R.id.btn_cancel, R.id.btn_confirm)) {
            val activity = openBook1()
            (activity.supportFragmentManager.findFragmentByTag("reading_guide_dialog") as DialogFragment).dismiss()
            // The device's visitor, who may keep a shelf.
            AccountBean.accountId = OkHttpClient().newCall(Request.Builder().url(System.getProperty("app.server") + "/user/check")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"deviId\":\"c2-back\"}")).build()).execute()
                .body()!!.string().replace(Regex("(?s).*\"userId\":\"?(\\w+).*"), "$1")
            // The log is neither cleared between the two runs nor restored if an assertion fails
            // before the restore below.
            System.setOut(PrintStream(log, true))
            // Calls onKeyDown directly rather than dispatching the key.
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            val reader = activity.findViewById<ReaderView>(R.id.reader)
            // Re-reads the fragment on each call, so the prompt is found once it exists.
            val prompt = { activity.supportFragmentManager.findFragmentByTag("chickenNotEating") as DialogFragment? }
            // Waits until the chosen button has a click listener, so the click does something.
            waitFor(reader) { prompt()?.view?.findViewById<View>(button)?.hasOnClickListeners() == true }
            // The prompt lies on its own ground over the page; 取消, or 加入书架 once the book is stored, lets the reader go.
            assertTrue(prompt()!!.view!!.background != null)
            prompt()!!.view!!.findViewById<View>(button).performClick()
            waitFor(reader) { activity.isFinishing }
            System.setOut(out)
            assertTrue(activity.isFinishing)
        }
        // At least one addBookCase request must be logged with the result 1.
        assertTrue(log.toString().contains(Regex("reader/addBookCase .* -> 1")))
    }

    @Test
    fun theSettingsPanelShowsItsControlsInsideItAndTheyAct() {
        val activity = openBook1()
        val reader = activity.findViewById<ReaderView>(R.id.reader)
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, reader.width / 2f, reader.height * 2 / 3f - 10, 0))
        }
        waitFor(reader) { activity.viewModel.menuVisible.value == true && !activity.viewModel.animPlaying }
        activity.findViewById<View>(R.id.bottom_btn_set).performClick()
        waitFor(reader) { activity.viewModel.settingVisible.value == true && !activity.viewModel.animPlaying }
        // Each control lies on the screen, inside the panel (page 2 once swiped to).
        val panel = activity.findViewById<View>(R.id.set_menu)
        // The panel's top edge in window coordinates.
        val top = IntArray(2).also { panel.getLocationInWindow(it) }[1]
        fun inside(id: Int) {
            val view = activity.findViewById<View>(id)
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            // The view must be shown with height, lie within x from 0 to the panel's width, and
            // sit vertically between the panel's top and the window's bottom.
            assertTrue(view.isShown && view.height > 0 && at[0] >= 0 && at[0] + view.width <= panel.width
                && at[1] >= top && at[1] + view.height <= activity.window.decorView.height)
        }
        inside(R.id.list_page_style)
        inside(R.id.txt_text_size_enlarge)
        // A tap on a background swatch gives the page (and the panel) that background.
        val config = activity.bindingView.readerConfig!!
        val styles = activity.viewModel.pageStyles
        // Always picks a style other than the current one: styles[1] leads to 2, anything else
        // leads to 1.
        val pick = if (config.pageStyle === styles[1]) 2 else 1
        // The child index matches the style index only while the swatch list is not scrolled.
        activity.findViewById<RecyclerView>(R.id.list_page_style).getChildAt(pick).performClick()
        // A fixed 500 ms wait for the style change to be applied.
        waitFor(reader, 500) { false }
        // Identity check on the style, plus the panel's background colour.
        assertTrue(config.pageStyle === styles[pick] && (panel.background as ColorDrawable).color == styles[pick].bgColor)
        // Moves to the panel's second page without animation.
        activity.findViewById<ViewPager>(R.id.set_viewpager).setCurrentItem(1, false)
        waitFor(reader, 500) { false }
        for (id in intArrayOf(R.id.reader_page_anim_simulation, R.id.reader_page_anim_none, R.id.reader_lock_time_none)) inside(id)
        // The page-turn options say what they are, and a tap switches the animation.
        val cover = activity.findViewById<TextView>(R.id.reader_page_anim_cover)
        val slide = activity.findViewById<TextView>(R.id.reader_page_anim_slide)
        assertEquals("覆盖 平移", cover.text.toString() + " " + slide.text)
        // Picks whichever of cover or slide is not current, so the click must change the mode.
        val mode = if (config.animation == PageTurnMode.COVER) PageTurnMode.SLIDE else PageTurnMode.COVER
        (if (mode == PageTurnMode.COVER) cover else slide).performClick()
        assertEquals(mode, config.animation)
    }

    @Test
    fun aLoggedInReaderBuysALockedChapter() {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0))
        val user = register("c2-buy", "13800000022")
        AccountBean.accountId = user
        AccountBean.userLogin = 1
        // Opens directly at chapter id "1003".
        val activity = openBook1("1003")
        val reader = activity.findViewById<ReaderView>(R.id.reader)
        // The subscribe view shows the coins the account has (100).
        waitFor(reader) { reader.findViewById<TextView>(R.id.textView_subscribePrice)?.text?.contains("余额：100书币") == true }
        // The full-width space between the two parts is part of the expected text.
        assertEquals("本章价格：10书币　余额：100书币", reader.findViewById<TextView>(R.id.textView_subscribePrice).text.toString())
        // With the coins given away as tips, 订阅本章 opens the recharge sheet, on its own ground over the page.
        post("givereward/saveGiveReward", "{\"userId\":\"$user\",\"propId\":1,\"num\":10}")
        reader.findViewById<View>(R.id.button_subscribeThisChapter).performClick()
        waitFor(reader) { activity.supportFragmentManager.findFragmentByTag("subscribe") != null }
        val sheet = (activity.supportFragmentManager.findFragmentByTag("subscribe") as DialogFragment).view!!
        // The sheet must have a background and be as wide as the reader.
        assertTrue(sheet.background != null && sheet.width == reader.width)
        // Its last row (充值反馈), scrolled to, lies within the sheet.
        val feedback = sheet.findViewById<View>(R.id.textView_chargeFeedback)
        // ScrollView clamps scrollTo, so 10,000 simply reaches the bottom.
        sheet.findViewById<View>(R.id.scrollView).scrollTo(0, 10_000)
        val row = Rect(0, 0, feedback.width, feedback.height)
        (sheet as ViewGroup).offsetDescendantRectToMyCoords(feedback, row)
        assertTrue(feedback.isShown && row.top >= 0 && row.bottom <= sheet.height)
        // With 10 coins again (a sign-in), it buys the chapter, which is then laid out whole.
        post("sign/addUserSign", "{\"userId\":\"$user\"}")
        reader.findViewById<View>(R.id.button_subscribeThisChapter).performClick()
        // Waits until the bought chapter's text, past the preview, is laid out.
        waitFor(reader) { reader.pageInfo!!.rows.any { it.content.contains("山门") } }
        assertTrue(reader.pageInfo!!.pageStyle != PageType.SUBSCRIBE_NEED && reader.pageInfo!!.rows.any { it.content.contains("山门") })
    }

    @Test
    fun theMultiTypeAdapterBuildsAndGivesARowOneGridSpan() {
        val app = RuntimeEnvironment.getApplication()
        // One item, "row", with item type 7.
        val adapter = MultiTypeAdapter(app, ObservableArrayList<Any?>().apply { add("row") })
        adapter.itemTypes = mutableListOf(7)
        val grid = GridLayoutManager(app, 3)
        RecyclerView(app).apply { layoutManager = grid }.adapter = adapter
        assertEquals(1, adapter.itemCount)
        // The row takes one of the grid's three spans.
        assertEquals(1, grid.spanSizeLookup.getSpanSize(0))
    }

    @Test
    fun aBookmarkRowOpensTheMarkedPage() {
        val first = openBook1()
        // In a large type the first chapter runs over more than one page; the mark is on its second.
        val size = first.bindingView.readerConfig!!.textSize
        // A large type, so chapter 1 needs more than one page.
        first.bindingView.readerConfig!!.textSize = 40
        // A fixed 1-second wait for the relayout.
        waitFor(first.findViewById(R.id.reader), 1_000) { false }
        turn(first, first.findViewById(R.id.reader), true)
        val marked = first.findViewById<ReaderView>(R.id.reader).pageInfo!!
        // start > 0 means the mark is past the chapter's first page, and addBookMark must report
        // success.
        assertTrue(marked.start > 0 && first.viewModel.addBookMark())
        // Turns back before reopening; the reopened reader's start of 0 is checked later.
        turn(first, first.findViewById(R.id.reader), false)
        // Opened again, the book lists the mark on the second page of the menu's catalogue drawer; its row opens the marked page.
        val activity = openBook1()
        val reader = activity.findViewById<ReaderView>(R.id.reader)
        // The same type size as when the mark was made, so page offsets line up with marked.start.
        activity.bindingView.readerConfig!!.textSize = 40
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, reader.width / 2f, reader.height * 2 / 3f - 10, 0))
        }
        waitFor(reader) { activity.viewModel.menuVisible.value == true && !activity.viewModel.animPlaying }
        activity.findViewById<View>(R.id.bottom_btn_catalogue).performClick()
        // The drawer's second page holds the bookmark list.
        activity.findViewById<ViewPager>(R.id.viewPager_readingDrawer).currentItem = 1
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView_catalogBookMarkList)
        // Exactly one mark is listed.
        waitFor(reader) { list.childCount == 1 }
        assertEquals(0, reader.pageInfo!!.start)
        list.getChildAt(0).findViewById<View>(R.id.constraintLayout_bookMarkItem).performClick()
        waitFor(reader) { reader.pageInfo?.start == marked.start }
        // Chapter name and start are joined, so one assertion checks both.
        assertEquals(marked.chapterName + marked.start, reader.pageInfo!!.chapterName + reader.pageInfo!!.start)
        // Puts back the type size saved at the start.
        activity.bindingView.readerConfig!!.textSize = size
    }
}
