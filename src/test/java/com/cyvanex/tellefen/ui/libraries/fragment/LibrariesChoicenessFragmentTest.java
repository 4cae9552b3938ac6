/*
 * Robolectric tests drive the library screens against a local HTTP server that Main.start
 * launches. The port it returns builds the base URL placed in the app.server system property. Each
 * test sets up MMKV and ActivityMgr and writes its own ANDROID_ID before building any screen. It
 * then waits for server data by polling: a 25 ms real sleep, then a drain of the main looper, for
 * up to 200 rounds, about five seconds. The character list test first seeds the server through the
 * post helper, taking the SMS code from what the server prints to standard output.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.artist.activity.ArtistDetailsActivity;
import com.cyvanex.tellefen.ui.libraries.activity.CharacterListActivity;
import com.cyvanex.tellefen.ui.libraries.activity.PopuplarWritersActivity;
import com.cyvanex.tellefen.ui.libraries.activity.BookDetailsActivity;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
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

/** The library home fills its recommendation rows from the server, a book in them opens its details, after 换一换 too, and its popular writers list; the character list shows the pictures of a tag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibrariesChoicenessFragmentTest {

    @After
    public void tearDown() {
        // Keeps a later test from inheriting this test's server URL.
        System.clearProperty("app.server");
    }

    @Test
    public void recommendedBooksOpenTheirDetails() throws Exception {
        // The trailing slash matters: the post helper appends paths such as user/check straight
        // onto this string.
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        // MMKV must be initialised before any instance is used, and its files go under the app's
        // private files directory.
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        // Each test in this class writes a different ANDROID_ID value into the secure settings
        // before any screen is built.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "b5d2e3f4a5b60718");

        // setup() takes the host through create, start and resume, so commitNow can attach the
        // fragment and create its views at once, before the fields below are read.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LibrariesChoicenessFragment home = new LibrariesChoicenessFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // The banner widget's inner list, found by the widget library's id; its child count shows
        // whether any banner card has been laid out.
        RecyclerView banner = home.banner_librariesChoiceness.findViewById(com.cyvanex.widget.R.id.card_view);
        // Replies arrive on other threads and post their results to the main looper, so each round
        // sleeps and then runs what was posted. The loop ends once both adapters hold data and the
        // banner has a card, or after 200 rounds, when the assertions below fail.
        for (int i = 0; i < 200 && (home.greatPotentialAdapter.getData().isEmpty() || home.popuplarWritersAdapter.getData().isEmpty() || banner.getChildCount() == 0); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The banner shows the server's banners, a card for each.
        assertTrue(banner.getChildCount() > 0);
        // Calls the click listener directly with position 0 instead of touching a row.
        home.onItemClick(home.greatPotentialAdapter, home.recyclerView_greatPotential, 0);
        // Pops the oldest intent the host activity started that has not yet been read.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The "" + turns bookId into a string, because the extra is read back with getStringExtra.
        assertEquals("" + home.sourceBeans.get(0).bookId, details.getStringExtra("bookId"));

        // 换一换 shows the next batch, and a book of it opens its details.
        Object first = home.sourceBeans;
        // The click asks the server for the next batch; until it arrives, sourceBeans still refers
        // to the old list.
        home.getView().findViewById(com.cyvanex.tellefen.R.id.textView_greatPotentialChangeIt).performClick();
        // The check is by reference, so the wait ends as soon as sourceBeans holds a different
        // list object than before the click.
        for (int i = 0; i < 200 && home.sourceBeans == first; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(900); // a second book tap counts once the first is 800 ms old
        // Index of the new batch's last book, for example 5 when the batch holds six, so a
        // position other than 0 is also checked.
        int last = home.greatPotentialAdapter.getData().size() - 1;
        home.onItemClick(home.greatPotentialAdapter, home.recyclerView_greatPotential, last);
        details = shadowOf(activity).getNextStartedActivity();
        // The expected id comes from the adapter's new data, so this passes only if the tap reads
        // the book at that position of the new batch.
        assertEquals("" + home.greatPotentialAdapter.getData().get(last).bookId, details.getStringExtra("bookId"));

        // The home shows the server's popular writers, and its "more" lists each writer with a representative work.
        assertTrue(home.popuplarWritersAdapter.getData().size() > 0);
        // The "more" link starts the writers screen. The test builds that screen from the started
        // intent, so its extras arrive as the home sent them.
        home.requireView().findViewById(R.id.textView_popularWritersMore).performClick();
        PopuplarWritersActivity writers = Robolectric.buildActivity(PopuplarWritersActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The list loads on the refresh layout's auto refresh, which starts after its animation delay.
        for (int i = 0; i < 200 && (writers.popuplarWritersAdapter.getData().isEmpty() || writers.recyclerView_popuplarWriters.getChildCount() == 0); i++) {
            Thread.sleep(25);
            // idleFor moves the looper clock on by 100 ms each round, so posts delayed by the
            // refresh animation get to run; idle alone runs only tasks that are already due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        View row = writers.recyclerView_popuplarWriters.getChildAt(0);
        assertEquals(writers.popuplarWritersAdapter.getData().get(0).userName,
                ((TextView) row.findViewById(R.id.textView_popuplarWritersListAuthorName)).getText().toString());
        // 代表作： is a fixed prefix, so a longer text means a work title follows it.
        assertTrue(((TextView) row.findViewById(R.id.textView_popuplarWritersListRepresentativeWork)).getText().length() > "代表作：".length());
    }

    /**
     * Sends a blocking JSON POST to server + path and returns the whole response body as a string;
     * an I/O failure throws and fails the test.
     */
    private static String post(String server, String path, String json) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(server + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string();
    }

    @Test
    public void theCharacterListShowsThePicturesOfATag() throws Exception {
        // Kept in a variable because the seeding calls below append endpoint paths to it.
        String server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "b5d2e3f4a5b60719");
        // An artist draws 陆青 of 青灯照剑 (玄幻) and 苏晚 of 春水煎茶 (言情).
        String userId = post(server, "user/check", "{\"deviId\":\"b5-characters\"}").replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1");
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Output is captured only around the phoneCode call, because the server prints the code
        // there, and is restored right after.
        System.setOut(new PrintStream(log, true));
        post(server, "user/phoneCode", "{\"phone\":\"13800000051\"}");
        System.setOut(out);
        // Pulls out the digits after the printed prefix; if no such line was printed, replaceAll
        // returns the whole log unchanged.
        String code = log.toString().replaceAll("(?s).*code for 13800000051: (\\d+).*", "$1");
        // Registers the phone with that code for the visitor's userId, with type 3, before the
        // studio endpoints are called.
        post(server, "user/register", "{\"type\":3,\"phone\":\"13800000051\",\"code\":\"" + code + "\",\"userId\":\"" + userId + "\"}");
        // Ends holding the id of the last picture saved, which is 陆青's, because the loop saves 苏晚
        // first.
        String insetId = "";
        // Each row holds a bookId, a role name and a book title.
        for (String[] p : new String[][]{{"3", "苏晚", "春水煎茶"}, {"1", "陆青", "青灯照剑"}}) {
            // The lazy .*? takes the first insetId in the reply.
            insetId = post(server, "studio/saveInsetInfo", "{\"userId\":\"" + userId + "\",\"insetUrl\":\"" + server + "file/a.png\",\"insetTitle\":\""
                    + p[1] + "\",\"insetIntro\":\"" + p[1] + "的画像\",\"roleName\":\"" + p[1] + "\",\"bookId\":\"" + p[0] + "\",\"bookTitle\":\"" + p[2] + "\"}")
                    .replaceAll("(?s).*?\"insetId\":\"?(\\w+).*", "$1");
        }

        // 全部 lists both; the tag 玄幻 lists 陆青 alone, and a tap on the row opens that picture.
        CharacterListActivity list = Robolectric.buildActivity(CharacterListActivity.class).setup().get();
        // Waits until the tags have loaded and the 全部 list holds both saved pictures.
        for (int i = 0; i < 200 && (list.classificationTagAdapter.getData().isEmpty() || list.classificationListAdapter.getData().size() < 2); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 苏晚 was saved first yet sits at index 1, so the list shows the later-saved 陆青 first.
        assertEquals("苏晚", list.classificationListAdapter.getData().get(1).roleName);
        // Finds the tag's row by its index in the tag adapter's data. If 玄幻 were absent, indexOf
        // would give -1, no holder would be found, and the click would throw.
        list.recyclerView_characterClassification.findViewHolderForAdapterPosition(list.classificationTagAdapter.getData().indexOf("玄幻")).itemView.performClick();
        // The filtered list has arrived once 苏晚 is no longer in it.
        for (int i = 0; i < 200 && list.classificationListAdapter.getData().stream().anyMatch(c -> "苏晚".equals(c.roleName)); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("陆青", ((TextView) list.recyclerView_characterList.getChildAt(0).findViewById(R.id.textView_characterOfTheListRoleName)).getText().toString());
        list.recyclerView_characterList.getChildAt(0).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(ArtistDetailsActivity.class.getName(), details.getComponent().getClassName());
        // insetId is 陆青's, so the screen that opened is for the picture that was tapped.
        assertEquals(insetId, details.getStringExtra("insetId"));
    }

    /** The light-fiction tab's banner shows the server's banners, a card for each. */
    @Test
    public void theLightFictionBannerShowsItsCards() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "b5d2e3f4a5b6071a");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LibrariesLightFictionFragment light = new LibrariesLightFictionFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, light).commitNow();
        RecyclerView cards = light.banner_lightFiction.findViewById(com.cyvanex.widget.R.id.card_view);
        // bannerList stays null until the server's reply is handled, so the loop waits for it and
        // for a laid-out card.
        for (int i = 0; i < 200 && (light.bannerList == null || cards.getChildCount() == 0); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The server serves two banners for this tab.
        assertEquals(2, light.bannerList.size());
        assertTrue(cards.getChildCount() > 0);
    }
}
