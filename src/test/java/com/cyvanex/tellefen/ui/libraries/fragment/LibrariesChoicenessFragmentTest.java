package com.cyvanex.tellefen.ui.libraries.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.libraries.activity.PopuplarWritersActivity;
import com.cyvanex.tellefen.ui.libraries.activity.BookDetailsActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.Main;

/** B5: the library home fills its recommendation rows from the server, a book in them opens its details, after 换一换 too, and its popular writers list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibrariesChoicenessFragmentTest {

    @After
    public void tearDown() {
        System.clearProperty("app.server");
    }

    @Test
    public void recommendedBooksOpenTheirDetails() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "b5d2e3f4a5b60718");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LibrariesChoicenessFragment home = new LibrariesChoicenessFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        for (int i = 0; i < 200 && (home.greatPotentialAdapter.getData().isEmpty() || home.popuplarWritersAdapter.getData().isEmpty()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        home.onItemClick(home.greatPotentialAdapter, home.recyclerView_greatPotential, 0);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("" + home.sourceBeans.get(0).bookId, details.getStringExtra("bookId"));

        // 换一换 shows the next batch, and a book of it opens its details.
        Object first = home.sourceBeans;
        home.getView().findViewById(com.cyvanex.tellefen.R.id.textView_greatPotentialChangeIt).performClick();
        for (int i = 0; i < 200 && home.sourceBeans == first; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(900); // a second book tap counts once the first is 800 ms old
        int last = home.greatPotentialAdapter.getData().size() - 1;
        home.onItemClick(home.greatPotentialAdapter, home.recyclerView_greatPotential, last);
        details = shadowOf(activity).getNextStartedActivity();
        assertEquals("" + home.greatPotentialAdapter.getData().get(last).bookId, details.getStringExtra("bookId"));

        // The home shows the server's popular writers, and its "more" lists each writer with a representative work.
        assertTrue(home.popuplarWritersAdapter.getData().size() > 0);
        home.requireView().findViewById(R.id.textView_popularWritersMore).performClick();
        PopuplarWritersActivity writers = Robolectric.buildActivity(PopuplarWritersActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The list loads on the refresh layout's auto refresh, which starts after its animation delay.
        for (int i = 0; i < 200 && (writers.popuplarWritersAdapter.getData().isEmpty() || writers.recyclerView_popuplarWriters.getChildCount() == 0); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        View row = writers.recyclerView_popuplarWriters.getChildAt(0);
        assertEquals(writers.popuplarWritersAdapter.getData().get(0).userName,
                ((TextView) row.findViewById(R.id.textView_popuplarWritersListAuthorName)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.textView_popuplarWritersListRepresentativeWork)).getText().length() > "代表作：".length());
    }
}
