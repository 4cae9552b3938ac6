/*
 * Runs one long walk through the tip sheet against a local server. The walk shows the sheet in a
 * fixed-size phone configuration and waits for the gift list to load over the network. It then
 * checks which gift is selected, the row texts, and the label, and checks that sending while
 * logged out starts the login screen. Next it closes a success pop-up, and registers a phone user
 * using the SMS code read from the server's console output. Finally it marks that user logged in,
 * picks a dearer gift, and waits for the shortage toast. tearDown clears app.server so later tests
 * do not reach this server.
 */
package com.cyvanex.reading.dialog

import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.reading.R
import com.cyvanex.reading.view.RewardSuccessfulDialogFragment
import com.tellefen.model.home.MainRewardDialogBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.server.Main
import java.time.Duration

/** The tip sheet, as wide as the screen, lists the server's gifts with their names and prices, the first one chosen; its send button asks for a log-in, and says 书币不足 for a gift dearer than the coins. */
@RunWith(RobolectricTestRunner::class)
class RewardBottomDialogFragmentTest {
    @After
    fun tearDown() {
        // Runs after every test, even a failed one.
        System.clearProperty("app.server")
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun giftsFromTheServerAreListedWithTheFirstChosen() {
        val app = RuntimeEnvironment.getApplication()
        // Gives the device a fixed ANDROID_ID.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6a7b")
        // No trailing slash here; the local post helper adds "/" before each path.
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = RewardBottomDialogFragment()
        dialog.show(activity.supportFragmentManager, "reward")
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet spans a phone's width, not only its layout's 320dp minimum.
        assertEquals(activity.window.decorView.width, dialog.requireDialog().window!!.decorView.width)
        val list = dialog.requireDialog().findViewById<RecyclerView>(R.id.recyclerView_rewardList)
        // A wall-clock deadline of 10 seconds for the gift request to come back.
        val end = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            // Advances the main looper by 100 ms, then sleeps 20 ms of real time so the network
            // thread can deliver. The loop ends as soon as the adapter has any items.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(list.adapter!!.itemCount > 0)
        @Suppress("UNCHECKED_CAST")
        val gifts = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<MainRewardDialogBean?, *>).data
        // The first gift is checked and every other gift is unchecked.
        assertTrue(gifts[0]!!.isCheck && gifts.drop(1).none { it!!.isCheck })
        // Each gift shows its name and price.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("鲜花", row.findViewById<android.widget.TextView>(R.id.textView_rewardTitle).text.toString())
        // The price shown for the first gift, as text.
        assertEquals("10", row.findViewById<android.widget.TextView>(R.id.textView_mbNum).text.toString())
        // The count row is labelled.
        assertEquals("打赏数量", dialog.requireDialog().findViewById<android.widget.TextView>(R.id.textView_rewardNumTitle).text.toString())
        // Sending asks a reader who is not logged in to log in first.
        dialog.requireDialog().findViewById<View>(R.id.textView_rewardBtn).performClick()
        // Runs the click's work so the started intent is recorded.
        shadowOf(Looper.getMainLooper()).idle()
        // Compares by class name as a string, so the login class does not need to be on the test
        // classpath.
        assertEquals("com.tellefen.login.view.LoginActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        // The success pop-up that a sent tip opens: its confirm closes it.
        val success = RewardSuccessfulDialogFragment()
        // Shown under the same tag that the later lookup uses, so a null lookup means the dialog
        // was dismissed.
        success.show(activity.supportFragmentManager, "RewardSuccessfulDialogFragment")
        shadowOf(Looper.getMainLooper()).idle()
        success.requireDialog().findViewById<View>(R.id.btn_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Null once the confirm click's dismissal has run.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("RewardSuccessfulDialogFragment") == null)
        // A logged-in reader whose 100 coins don't reach a rocket (500) is told so.
        fun post(path: String, json: String) = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(System.getProperty("app.server") + "/" + path)
            .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json)).build()).execute().body()!!.string()
        // Same userId extraction as the other tests; a body that does not match is kept whole.
        val user = post("user/check", "{\"deviId\":\"c7-test\"}").replace(Regex("(?s).*\"userId\":\"?(\\w+).*"), "$1")
        // System.out is swapped only around the phone-code request, so the log holds just that
        // call's output. It is restored before parsing, so a failed find does not leave stdout
        // redirected.
        val out = System.out
        val log = java.io.ByteArrayOutputStream()
        System.setOut(java.io.PrintStream(log, true))
        post("user/phoneCode", "{\"phone\":\"13800000018\"}")
        System.setOut(out)
        // find returns null if the server printed no code for this phone, and the !! then fails
        // the test.
        val code = Regex("code for 13800000018: (\\d+)").find(log.toString())!!.groupValues[1]
        // Registration type 3 joins the phone to the visitor account created above.
        post("user/register", "{\"type\":3,\"phone\":\"13800000018\",\"code\":\"$code\",\"userId\":\"$user\"}")
        // The login state is set directly on AccountBean rather than through a login screen.
        AccountBean.accountId = user
        AccountBean.userLogin = 1
        // Position 2 is the third gift. Its holder exists because the list was laid out above.
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.constraintLayout_reward_dialog_item).performClick()
        // Lets the selection change settle before sending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        dialog.requireDialog().findViewById<View>(R.id.textView_rewardBtn).performClick()
        val sent = System.currentTimeMillis() + 10_000
        // Polls the latest toast for up to 10 seconds while the buy request runs in the
        // background.
        while (ShadowToast.getTextOfLatestToast() != "书币不足" && System.currentTimeMillis() < sent) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals("书币不足", ShadowToast.getTextOfLatestToast())
    }
}
