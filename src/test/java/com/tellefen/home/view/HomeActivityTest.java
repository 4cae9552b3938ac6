package com.tellefen.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.tellefen.common.network.LoadingDialog;
import com.tellefen.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.server.Main;

/** A3: each of home's five tabs shows the page that its route names; a book tapped in the store opens the reader; the first-charge route gives its dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void eachTabShowsItsPage() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a3-test");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] tabs = {R.id.linearLayout_shelf, R.id.linearLayout_libraries, R.id.linearLayout_category, R.id.linearLayout_dynamic, R.id.linearLayout_mine};
        String[] routes = {"/app/main_bookcase", "/home/main_bookcity", "/home/main_category", "/app/main_dynamic", "/app/main_mine"};
        for (int i = 0; i < tabs.length; i++) {
            View tab = home.findViewById(tabs[i]);
            if (tabs[i] == R.id.linearLayout_dynamic) { // the circle tab tells one tap from two by touch
                tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            } else {
                tab.performClick();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Fragment shown = null;
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.fl_home && !f.isHidden()) shown = f;
            }
            assertEquals(routes[i], ARouter.getInstance().build(routes[i]).navigation().getClass(), shown.getClass());
        }
        home.findViewById(R.id.linearLayout_libraries).performClick(); // issue 16: a store book opens in the reader
        View book = null;
        for (int i = 0; i < 100 && book == null; i++, Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            book = home.findViewById(R.id.bookStore_soarItemView);
        }
        book.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdBookReaderActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // J5: the mine tab's log-in tap shows the loading spinner over home, and it closes when the one-key check answers.
        home.findViewById(R.id.linearLayout_mine).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        home.findViewById(com.cyvanex.tellefen.R.id.textView_userName).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The first-charge check shows the dialog that its route names.
        assertTrue(ARouter.getInstance().build("/app/FirstChargeWelfare").navigation() instanceof DialogFragment);
        System.clearProperty("app.server");
    }
}
