package com.cyvanex.tellefen.ui.bookcity.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.cyvanex.config.tool.ActivityMgr;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.Main;

/** B4: a curated book list opened from the book city shows its intro and its books from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookCityListDetailsActivityTest {

    @After
    public void tearDown() {
        System.clearProperty("app.server");
    }

    @Test
    public void aCuratedListShowsItsBooks() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "b4d2e3f4a5b60718");

        BookCityListDetailsActivity page = Robolectric.buildActivity(BookCityListDetailsActivity.class,
                new Intent(app, BookCityListDetailsActivity.class).putExtra("id", 101)).setup().get();
        for (int i = 0; i < 200 && page.RecyclerView.getAdapter() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(page.bookIntro.getText().toString().contains("主编推荐"));
        assertTrue(page.RecyclerView.getAdapter().getItemCount() > 0);
    }
}
