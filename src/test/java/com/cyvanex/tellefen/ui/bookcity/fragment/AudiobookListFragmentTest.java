/*
 * Exercises the audio-book channel fragment hosted in a bare FragmentActivity, talking to a local
 * server reached through the app.server system property. One test reads the loaded audio-book list
 * and the 人气必听 grid, taps an entry in each, and checks which player activity each tap starts.
 * Another presses 换一换 three times and checks that the grid still shows books after every load. A
 * third points the app at an unreachable port and rebuilds the shared HTTP client through
 * reflection, so that the first load fails and the retry view shows. Each wait idles the main
 * looper in rounds of 25 ms, up to 200 rounds.
 */
package com.cyvanex.tellefen.ui.bookcity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.BookCityHttpClient;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.tellefen.ui.reader.ListenAiActivity;
import com.cyvanex.tellefen.ui.reader.ListenBookActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.Main;

/** The audio-book channel lists the server's audio books, and one of them opens in the player; a grid book opens on a tap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudiobookListFragmentTest {

    @After
    public void tearDown() {
        // Clears the server property so a later test does not inherit this server.
        System.clearProperty("app.server");
    }

    @Test
    public void anAudioBookOpensInThePlayer() throws Exception {
        // Port 0 lets the system pick a free port; the bound port goes into the URL.
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "b6d2e3f4a5b60718");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AudiobookListFragment channel = new AudiobookListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, channel).commitNow();
        // RecyclerView3 holds the audio books; the loop waits until its adapter has any item.
        RecyclerView gifts = channel.RecyclerView3;
        for (int i = 0; i < 200 && gifts.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) gifts.getAdapter();
        // The server's list for this channel has exactly two audio books.
        assertEquals(2, adapter.getData().size());
        // Calls the item click listener directly, as a tap on the first row would; the intent it
        // starts is recorded on the activity's shadow.
        adapter.getOnItemClickListener().onItemClick(adapter, gifts, 0);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListenBookActivity.class.getName(), player.getComponent().getClassName());
        // The player gets the book id as the string extra key_book_id.
        assertEquals("5", player.getStringExtra("key_book_id"));
        // A book of the 人气必听 grid opens when its cover or title is tapped, not only a line under them.
        RecyclerView grid = channel.popularityMustRecyclerView;
        // Waits until the grid has created at least one child view.
        for (int i = 0; i < 200 && grid.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(grid.getChildAt(0).findViewById(com.cyvanex.tellefen.R.id.book_pic).getHeight() > 0); // its cover takes room without a picture
        // Clicks the row's root view, which must open the book on its own.
        grid.getChildAt(0).performClick();
        assertEquals("换一换", ((android.widget.TextView) channel.popularityMustChange.getChildAt(1)).getText().toString()); // the batch button says what it does
        // getNextStartedActivity removes the intent it returns, so this one is the grid tap's, the
        // player's having already been read.
        Intent listen = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListenAiActivity.class.getName(), listen.getComponent().getClassName());
    }

    @Test
    public void changePastTheLastPageKeepsThePopularBooks() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "b6d2e3f4a5b60719");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AudiobookListFragment channel = new AudiobookListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, channel).commitNow();
        // The adapter is fetched once and kept, so the checks below see what it holds after each
        // reload.
        BaseQuickAdapter<?, ?> popular = (BaseQuickAdapter<?, ?>) channel.popularityMustRecyclerView.getAdapter();
        for (int tap = 0; tap <= 3; tap++) { // the first load, then three taps of 换一换: each asks the next page
            if (tap > 0) channel.popularityMustChange.performClick();
            // The wait ends once the adapter holds a different list object, compared by identity,
            // or SentimentWillListenTitle is no longer visible, or after about 5 seconds.
            Object shown = popular.getData();
            for (int i = 0; i < 200 && popular.getData() == shown && channel.SentimentWillListenTitle.getVisibility() == View.VISIBLE; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Even after the last page the grid stays visible and non-empty, so a tap past the end
            // keeps the books it had.
            assertEquals(View.VISIBLE, channel.popularityMustRecyclerView.getVisibility());
            assertTrue(popular.getData().size() > 0);
        }
    }

    /** With the server unreachable, the channel's loading view gives way to the retry view. */
    @Test
    public void aFailedFirstLoadShowsTheRetryView() throws Exception {
        // Remembered so the finally block can restore whatever value, or absence of one, was
        // there.
        String server = System.getProperty("app.server");
        // Port 1 on the local host has nothing listening, so every request from the channel fails.
        System.setProperty("app.server", "http://127.0.0.1:1/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "b6d2e3f4a5b60720");

        // The shared client keeps the server it was built with: built afresh here, and dropped after.
        java.lang.reflect.Field shared = BookCityHttpClient.class.getDeclaredField("bookCityHttpClient");
        shared.setAccessible(true);
        shared.set(null, null);
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            AudiobookListFragment channel = new AudiobookListFragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, channel).commitNow();
            // Polls while the empty layout still reports STATUS_LOADING, that is, until the failed
            // load has been handled.
            for (int i = 0; i < 200 && channel.emptyLayout.getEmptyStatus() == EmptyContentLayout.STATUS_LOADING; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(View.VISIBLE, channel.emptyLayout.getVisibility());
            // rl_empty_container inside the empty layout is the view that must be visible once the
            // load has failed.
            assertEquals(View.VISIBLE, channel.emptyLayout.findViewById(com.cyvanex.tellefen.R.id.rl_empty_container).getVisibility());
        } finally {
            // Dropped again so the next test builds a client for its own server, then the property
            // is put back.
            shared.set(null, null);
            if (server == null) System.clearProperty("app.server"); else System.setProperty("app.server", server);
        }
    }
}
