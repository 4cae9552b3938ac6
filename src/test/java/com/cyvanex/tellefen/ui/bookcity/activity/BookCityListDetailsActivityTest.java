/*
 * Drives the curated-list detail page and the girls' tab against a local server started on a free
 * port, with the app pointed at it through the app.server system property. The test registers a
 * device with the server and stores the returned userId as the account. It then opens the page for
 * list id 101 and checks each shown row's state label against the server's own data. Next it taps
 * the join button and polls the server until the list reports as joined. Every wait idles the main
 * looper so the callbacks the app posted after its network calls get to run.
 */
package com.cyvanex.tellefen.ui.bookcity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.network.RetrofitClient;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.bookcity.BookCityGirlsQuickAdapter;
import com.cyvanex.tellefen.ui.bookcity.fragment.BookCityGirlsFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.Main;

/** A curated book list opened from the book city shows its intro and its books from the server, finished or not; its button puts the list on the shelf; the girls' tab shows its cards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookCityListDetailsActivityTest {

    /**
     * Base URL of the local server, ending in a slash so paths such as app/user/check append
     * directly; it is set at the start of the test, before post is first used.
     */
    private String server;

    /**
     * Sends a JSON POST through the app's own OkHttp client and parses the reply body as a JSON
     * object; the call blocks until the reply arrives, and a reply that is not a JSON object makes
     * the parse throw.
     */
    private JsonObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(server + path).post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        return JsonParser.parseString(RetrofitClient.INSTANCE.getOkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    @After
    public void tearDown() {
        // Clearing the server property and the account keeps a later test in the same JVM from
        // reusing them.
        System.clearProperty("app.server");
        AccountBean.INSTANCE.setAccountId("");
    }

    @Test
    public void aCuratedListShowsItsBooks() throws Exception {
        // Port 0 lets the system pick a free port; the port the server actually bound to goes into
        // the URL.
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        Application app = RuntimeEnvironment.getApplication();
        // MMKV is initialised under the test app's files directory before any page reads or writes
        // its stored values.
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        // The app reads this same device id, and the same string is sent to app/user/check below,
        // so the server's user matches the device the app reports.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "b4d2e3f4a5b60718");
        String userId = post("app/user/check", "{\"deviId\":\"b4d2e3f4a5b60718\"}").getAsJsonObject("source").get("userId").getAsString();
        AccountBean.INSTANCE.setAccountId(userId);

        BookCityListDetailsActivity page = Robolectric.buildActivity(BookCityListDetailsActivity.class,
                new Intent(app, BookCityListDetailsActivity.class).putExtra("id", 101)).setup().get();
        // Waits up to 200 rounds of 25 ms, about 5 seconds, for the page to attach its adapter;
        // each round idles the main looper so the callbacks posted meanwhile run.
        for (int i = 0; i < 200 && page.RecyclerView.getAdapter() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(page.bookIntro.getText().toString().contains("主编推荐"));
        assertTrue(page.RecyclerView.getAdapter().getItemCount() > 0);
        // Each row says 完本 for a finished book (writing_process 1) and 连载 for one still written.
        com.google.gson.JsonArray books = post("app/bookmall/highqualitybooks", "{\"id\":101}").getAsJsonObject("source").getAsJsonArray("appBookList");
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create its child views,
        // which the loop below reads.
        page.RecyclerView.measure(0, 0);
        page.RecyclerView.layout(0, 0, 1080, 1920);
        java.util.Map<String, String> states = new java.util.HashMap<>();
        // Maps each book title to its expected label: writing_process 1 gives 完本 and any other
        // value gives 连载.
        books.forEach(b -> states.put(b.getAsJsonObject().get("book_title").getAsString(), b.getAsJsonObject().get("writing_process").getAsInt() == 1 ? "完本" : "连载"));
        int rows = 0;
        for (int i = 0; i < page.RecyclerView.getChildCount(); i++) {
            android.widget.TextView title = page.RecyclerView.getChildAt(i).findViewById(R.id.book_title);
            // Rows without a book_title view are skipped, and rows counts only the checked ones,
            // so the assertion after the loop fails if no book row was checked.
            if (title != null) {
                assertEquals(states.get(title.getText().toString()), ((android.widget.TextView) page.RecyclerView.getChildAt(i).findViewById(R.id.writing_process)).getText().toString());
                rows++;
            }
        }
        assertTrue(rows > 0);

        page.findViewById(R.id.right_part).performClick();
        // Starts at 0 only to enter the loop; each round lets the click's request finish on the
        // looper, then asks the server, with this userId, whether list 101 is on the shelf.
        String joined = "0";
        for (int i = 0; i < 200 && !joined.equals("1"); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            joined = post("app/bookmall/highqualitybooks", "{\"userId\":\"" + userId + "\",\"id\":101}").getAsJsonObject("source").get("is_join_book_rack").getAsString();
        }
        assertEquals("1", joined);
        // The book city's girls' tab shows the server's cards, each titled, with its books.
        BookCityGirlsFragment girls = new BookCityGirlsFragment();
        android.os.Bundle args = new android.os.Bundle();
        // The fragment takes its preference id from its arguments, so they are set before it is
        // added.
        args.putInt("preferenceId", 2);
        girls.setArguments(args);
        // commitNow adds the fragment synchronously inside a bare host activity, so getView below
        // already returns its view.
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, girls).commitNow();
        BookCityGirlsQuickAdapter cards = (BookCityGirlsQuickAdapter) ((RecyclerView) girls.getView().findViewById(R.id.recyler_view_selected)).getAdapter();
        // Polls until the adapter holds the cards from the server; the first card and its first
        // book are then checked.
        for (int i = 0; i < 200 && cards.getData().isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("女生热读", cards.getItem(0).title);
        assertEquals("春水煎茶", cards.getItem(0).book_info.get(0).book_title);
    }
}
