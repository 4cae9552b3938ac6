package com.cyvanex.reading.dialog

import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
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
import standin.server.Main
import java.time.Duration

/** C7: the tip sheet lists the server's gifts with their names and prices, the first one chosen; its send button asks for a log-in. */
@RunWith(RobolectricTestRunner::class)
class RewardBottomDialogFragmentTest {
    @After
    fun tearDown() {
        System.clearProperty("app.server")
    }

    @Test
    fun giftsFromTheServerAreListedWithTheFirstChosen() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6a7b")
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = RewardBottomDialogFragment()
        dialog.show(activity.supportFragmentManager, "reward")
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.requireDialog().findViewById<RecyclerView>(R.id.recyclerView_rewardList)
        val end = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(list.adapter!!.itemCount > 0)
        @Suppress("UNCHECKED_CAST")
        val gifts = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<MainRewardDialogBean?, *>).data
        assertTrue(gifts[0]!!.isCheck && gifts.drop(1).none { it!!.isCheck })
        // Each gift shows its name and price.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("鲜花", row.findViewById<android.widget.TextView>(R.id.textView_rewardTitle).text.toString())
        assertEquals("10", row.findViewById<android.widget.TextView>(R.id.textView_mbNum).text.toString())
        // Sending asks a reader who is not logged in to log in first.
        dialog.requireDialog().findViewById<View>(R.id.textView_rewardBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.tellefen.login.view.LoginActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        // The success pop-up that a sent tip opens: its confirm closes it.
        val success = RewardSuccessfulDialogFragment()
        success.show(activity.supportFragmentManager, "RewardSuccessfulDialogFragment")
        shadowOf(Looper.getMainLooper()).idle()
        success.requireDialog().findViewById<View>(R.id.btn_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("RewardSuccessfulDialogFragment") == null)
    }
}
