/*
 * Drives the library search screen, the shelf import screen's station search and the illustrator
 * results tab under Robolectric against a local HTTP server that each test starts for itself.
 * Every test points the app at that server through the "app.server" system property, initializes
 * MMKV and ActivityMgr, and writes its own ANDROID_ID before building any screen; tearDown clears
 * the property again. Replies arrive asynchronously, so the tests poll up to 200 rounds of a 25 ms
 * sleep followed by idling the main looper, about five seconds, before asserting. The post helper
 * calls the server directly to create the accounts and data a test needs.
 */
package com.cyvanex.tellefen.ui.libraries.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.config.tool.manager.MMKVDefaultManager;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.ui.shelf.activity.ShelfImportBookActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.Main;

/** The library search finds a book by part of its title, and the result opens the book's details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchActivityTest {

    /**
     * Runs after every test, so no test inherits the previous test's server address from the
     * JVM-wide property.
     */
    @After
    public void tearDown() {
        // Each test sets the property again with the port of the server it started.
        System.clearProperty("app.server");
    }

    @Test
    public void aTitleSearchFindsTheBook() throws Exception {
        // The value Main.start(0) returns is used as the port in the base URL; the trailing slash
        // lets request paths such as "user/check" be appended directly.
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        // The MMKV root lives under the test application's files directory and is set up before
        // the activity is built.
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        // Each test writes a different ANDROID_ID value into the secure settings before the screen
        // reads the device identity.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "b8d2e3f4a5b60718");

        SearchActivity page = Robolectric.buildActivity(SearchActivity.class).setup().get();
        page.editText_search.setText("青灯");
        // Calls the listener directly with the search action and an Enter key-down event, the pair
        // a hardware Enter delivers.
        page.onEditorAction(page.editText_search, EditorInfo.IME_ACTION_SEARCH, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        BaseQuickAdapter<?, ?> results = (BaseQuickAdapter<?, ?>) page.fictionRecycleView.getAdapter();
        // The search reply comes back asynchronously; each round sleeps 25 ms and then idles the
        // main looper so that posted callbacks fill the adapter. After 200 rounds the loop gives
        // up and the assertion below fails.
        for (int i = 0; i < 200 && results.getData().isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one book matches the title fragment.
        assertEquals(1, results.getData().size());
        // The results lie over the suggestions that typing opened.
        android.view.ViewGroup frame = (android.view.ViewGroup) page.searchList.getParent();
        // A ViewGroup draws later children over earlier ones, so a higher index means the results
        // layer covers the suggestion list.
        assertTrue(frame.indexOfChild(page.smartRefreshLayoutBaseList) > frame.indexOfChild(page.searchList));

        // A tap on the result row opens it.
        page.fictionRecycleView.measure(0, 0);
        // Without a measure and layout pass the RecyclerView creates no child rows and
        // getChildAt(0) would be null; 1080×1920 gives it room for the first row.
        page.fictionRecycleView.layout(0, 0, 1080, 1920);
        page.fictionRecycleView.getChildAt(0).performClick();
        // Robolectric records the intent the click started instead of launching anything.
        Intent details = shadowOf(page).getNextStartedActivity();
        assertEquals(BookDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The book id travels as the string extra "1", not as an int.
        assertEquals("1", details.getStringExtra("bookId"));
    }

    /** The keyboard's search key, which sends its action with no key event, runs the search. */
    @Test
    public void theSearchKeyWithNoKeyEventSearches() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "b8d3e4f5a6b70819");

        SearchActivity page = Robolectric.buildActivity(SearchActivity.class).setup().get();
        page.editText_search.setText("青灯");
        // A null event is the path where the keyboard sends only the action id, and the search
        // must still run.
        page.onEditorAction(page.editText_search, EditorInfo.IME_ACTION_SEARCH, null);
        BaseQuickAdapter<?, ?> results = (BaseQuickAdapter<?, ?>) page.fictionRecycleView.getAdapter();
        for (int i = 0; i < 200 && results.getData().isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.getData().size());
    }

    /** The library search box's clear icon (shown once text is typed) empties the box. */
    @Test
    public void theClearIconEmptiesTheBox() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "b8f4a5b607182930");

        SearchActivity page = Robolectric.buildActivity(SearchActivity.class).setup().get();
        page.editText_search.setText("青灯");
        // The clear icon is only checked after text is set, because it shows once the box holds
        // text.
        assertEquals(View.VISIBLE, page.imageViewDelete.getVisibility());
        page.imageViewDelete.performClick();
        // After the click the box holds the empty string, not the previous term.
        assertEquals("", page.editText_search.getText().toString());
    }

    /** The library search box is one hinted line with the keyboard's search key; Enter (which that key sends) adds no line. */
    @Test
    public void theLibrarySearchBoxIsOneSearchLine() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "b8a5b60718293041");

        SearchActivity page = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(app.getString(R.string.enter_keyword_search_text), page.editText_search.getHint().toString());
        // imeOptions may carry flags beside the action, so only the IME_MASK_ACTION bits are
        // compared.
        assertEquals(EditorInfo.IME_ACTION_SEARCH, page.editText_search.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        page.editText_search.setText("青灯");
        // Both key-down and key-up are sent, as a keyboard would; the text staying the same shows
        // that no newline was inserted.
        page.editText_search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        page.editText_search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("青灯", page.editText_search.getText().toString());
    }

    /** The station search box is one line with the keyboard's search action; Enter (which that key sends) searches, adds no line and leaves the suggestions closed. */
    @Test
    public void theSearchKeyRunsTheStationSearch() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "b8e3f4a5b6071829");

        // The station search lives in ShelfImportBookActivity, so its views are looked up by id
        // rather than through fields.
        ShelfImportBookActivity page = Robolectric.buildActivity(ShelfImportBookActivity.class).setup().get();
        EditText box = page.findViewById(R.id.editText_search);
        View suggestions = page.findViewById(R.id.searchList);
        // Before any search the results page shows no empty view (no endless loading spinner).
        assertEquals(View.GONE, page.findViewById(R.id.emptyLayout_searchReasult).getVisibility());
        box.setText("青灯");
        // Typing alone opens the suggestion list.
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        assertEquals(EditorInfo.IME_ACTION_SEARCH, box.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // Idling runs the work that Enter posted before the suggestions are checked to be closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("青灯", box.getText().toString());
        assertEquals(View.GONE, suggestions.getVisibility());
        // The found text book's row opens the reader.
        androidx.recyclerview.widget.RecyclerView results = page.findViewById(R.id.betterRecyclerView_searchResult);
        // Waits until the adapter reports at least two items, not one, before laying the list out.
        for (int i = 0; i < 200 && results.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        results.measure(0, 0);
        results.layout(0, 0, 1080, 1920);
        // The click goes to the entre_book_info view inside the result, which is the part that
        // starts the reader.
        results.findViewById(R.id.entre_book_info).performClick();
        assertEquals(AdBookReaderActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** A tap on a history word's delete mark (at the chip's end) removes that word; the other stays. */
    @Test
    public void aHistoryWordsDeleteMarkRemovesIt() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "b8c6071829304152");
        // History is seeded as a JSON array of two words under the current user's id before the
        // activity is built, so the screen loads it at start.
        MMKVDefaultManager.getInstance().saveSearchContent(UserUtils.getUserId(), "[\"青灯\",\"古卷\"]");

        SearchActivity page = Robolectric.buildActivity(SearchActivity.class).setup().get();
        android.view.ViewGroup history = page.recyclerViewHistoryView;
        // The width is exactly 1080 and the height spec is 0 (UNSPECIFIED), so the history view
        // picks its own height; layout then uses that measured height.
        history.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        history.layout(0, 0, 1080, history.getMeasuredHeight());
        // Takes the delete mark of the first chip, the one holding the first word.
        View delete = history.getChildAt(0).findViewById(R.id.search_history_delete);
        Rect mark = new Rect();
        // getDrawingRect gives the mark's bounds in its own coordinates;
        // offsetDescendantRectToMyCoords moves them into the history view's space, which
        // dispatchTouchEvent expects.
        delete.getDrawingRect(mark);
        history.offsetDescendantRectToMyCoords(delete, mark);
        // A real down and up touch at the mark's centre, 10 ms apart, lets the view's own touch
        // handling decide what was hit; performClick would bypass that.
        history.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, mark.centerX(), mark.centerY(), 0));
        history.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, mark.centerX(), mark.centerY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Only the second word is left, so the tap removed just the word whose mark was hit.
        assertEquals(java.util.Collections.singletonList("古卷"), page.mHistoryList);
    }

    /**
     * Opens a new OkHttpClient for each call and sends the JSON body as a blocking POST to server
     * plus path, returning the response body as a string.
     */
    private static String post(String server, String path, String json) throws Exception {
        return new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server + path)
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json)).build()).execute().body().string();
    }

    /** The illustrator tab of a search lists the illustrator whose name was searched. */
    @Test
    public void theIllustratorTabListsTheFoundIllustrator() throws Exception {
        // This test keeps the base URL because it also calls the server directly.
        String server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "b8d7e8f9a0b10203");
        // 书友9761 registers by phone and publishes an illustration.
        String userId = post(server, "user/check", "{\"deviId\":\"b8-illustrator\"}").replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1");
        // The server prints the verification code to standard output, so System.out is swapped for
        // a buffer during this one request and restored at once.
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(log, true));
        post(server, "user/phoneCode", "{\"phone\":\"13800009761\"}");
        System.setOut(out);
        // The regex keeps only the digits after "code for" and the phone number in the captured
        // log.
        String code = log.toString().replaceAll("(?s).*code for 13800009761: (\\d+).*", "$1");
        // Registering with the phone, the printed code and the visitor's userId makes that visitor
        // a registered user.
        post(server, "user/register", "{\"type\":3,\"phone\":\"13800009761\",\"code\":\"" + code + "\",\"userId\":\"" + userId + "\"}");
        // Saves one illustration for that user, with a file URL under the same server.
        post(server, "studio/saveInsetInfo", "{\"userId\":\"" + userId + "\",\"insetUrl\":\"" + server + "file/a.png\",\"insetTitle\":\"侠客\"}");

        // The tab is created with the name that the search looks for.
        com.cyvanex.tellefen.ui.libraries.fragment.SearchResultIllustratorFragment tab =
                com.cyvanex.tellefen.ui.libraries.fragment.SearchResultIllustratorFragment.newInstance("书友9761");
        // A bare FragmentActivity hosts the tab; commitNow attaches it at once, so its views and
        // adapter exist before polling starts.
        Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get().getSupportFragmentManager()
                .beginTransaction().add(android.R.id.content, tab).commitNow();
        for (int i = 0; i < 200 && tab.searchResultIllustratorAdapter.getData().isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first result is the registered user, the total is 1, and the list is shown rather
        // than an empty view.
        assertEquals(userId, tab.searchResultIllustratorAdapter.getData().get(0).userId);
        assertEquals(1, tab.total);
        assertEquals(View.VISIBLE, tab.fictionRecycleView.getVisibility());
    }
}
