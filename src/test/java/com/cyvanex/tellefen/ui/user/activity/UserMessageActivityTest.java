/*
 * Checks both message-centre screens under Robolectric against a local server from Main.start(0).
 * A follow posted by another user must show in the notice tab, and another user's comment on this
 * user's illustration must show in the comments tab. Each test creates its users over HTTP with a
 * new OkHttpClient and saves its own user id with UserUtils. It then builds the activity on the
 * wanted tab and polls the main looper until the fragment's list has a row. tearDown clears
 * app.server and overwrites the saved user id.
 */
package com.cyvanex.tellefen.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.user.fragment.UserMessageNoticeFragment;
import com.cyvanex.tellefen.ui.user.fragment.UserMyMessageFragment;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

/**
 * Another user follows this device's user through the server, and the message centre's notice
 * tab lists that message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserMessageActivityTest {
    /**
     * Base URL with a trailing slash; each test sets it before its first post.
     */
    private String server;

    @After
    public void tearDown() {
        System.clearProperty("app.server");
        UserUtils.saveUserId("");
    }

    /**
     * Posts JSON and returns the raw reply text. Callers pull ids out of it with a regex rather
     * than a JSON parser.
     */
    private String post(String path, String json) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(server + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string();
    }

    @Test
    public void theNoticeTabListsAFollowFromAnotherUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "g4g4g4g4g4g40718");
        ActivityMgr.INSTANCE.init(app, () -> false);
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        // (?s) lets .* cross newlines, and the greedy .* before "userId" lands on its last
        // occurrence. The quote is optional, so a numeric or a quoted id both match, and \w+ stops
        // at the closing quote or comma. For example, {"source":{"userId":"57"}} becomes 57. When
        // nothing matches, replaceAll returns the body unchanged.
        String me = post("user/check", "{\"deviId\":\"g4g4g4g4g4g40718\"}").replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1");
        String other = post("user/check", "{\"deviId\":\"g4other\"}").replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1");
        // Only the other user is registered here, with the code read from the captured output.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        post("user/phoneCode", "{\"phone\":\"13800000074\"}");
        System.setOut(out);
        Matcher code = Pattern.compile("code for 13800000074: (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        post("user/register", "{\"type\":3,\"phone\":\"13800000074\",\"code\":\"" + code.group(1) + "\",\"userId\":\"" + other + "\"}");
        // other follows me, and this follow is the notice the list must show.
        post("userInfo/addfollow", "{\"userId\":\"" + other + "\",\"followUserId\":\"" + me + "\"}");
        // The id is saved after the server calls and before the screen is built.
        UserUtils.saveUserId(me);

        // CurrentItem 2 is the tab the test expects to hold UserMessageNoticeFragment.
        UserMessageActivity screen = Robolectric.buildActivity(UserMessageActivity.class,
                new Intent(app, UserMessageActivity.class).putExtra("CurrentItem", 2)).setup().get();
        RecyclerView list = null;
        // The notice fragment and its view can appear only after some idles. Each round therefore
        // scans the fragments again, until the list is found and has a row.
        for (int i = 0; i < 200 && (list == null || list.getChildCount() == 0); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof UserMessageNoticeFragment && f.getView() != null) {
                    list = f.getView().findViewById(R.id.betterRecyclerView_fragmentList);
                }
            }
        }
        assertEquals(1, list.getChildCount());
        assertEquals("关注了你", ((TextView) list.getChildAt(0).findViewById(R.id.desc)).getText().toString());
    }

    @Test
    public void theCommentsTabListsACommentOnTheUsersIllustration() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "g4g4g4g4g4g40719");
        ActivityMgr.INSTANCE.init(app, () -> false);
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        String me = register("g4g4g4g4g4g40719", "13800000075");
        String other = register("g4commenter", "13800000076");
        // The illustration's id comes out of the save reply with the same regex, keyed on insetId.
        String insetId = post("studio/saveInsetInfo", "{\"userId\":\"" + me + "\",\"insetUrl\":\"http://127.0.0.1/a.png\",\"insetTitle\":\"月下\"}")
                .replaceAll("(?s).*\"insetId\":\"?(\\w+).*", "$1");
        // A comment on the illustration itself, not on a comment: its message carries no commentType.
        post("insetcomment/addInsetComment", "{\"userId\":\"" + other + "\",\"insetId\":\"" + insetId + "\",\"content\":\"画得真好\"}");
        UserUtils.saveUserId(me);

        // The comment push opens the old message centre on its first tab (评论).
        UserMyMessageActivity screen = Robolectric.buildActivity(UserMyMessageActivity.class,
                new Intent(app, UserMyMessageActivity.class).putExtra("pos", 0)).setup().get();
        RecyclerView list = null;
        for (int i = 0; i < 200 && (list == null || list.getChildCount() == 0); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // The screen holds more than one UserMyMessageFragment, and the one whose
                // arguments have action 1 is taken as the comments list.
                if (f instanceof UserMyMessageFragment && f.getArguments().getInt("action") == 1) {
                    list = ((UserMyMessageFragment) f).recyclerViewBaseList;
                }
            }
        }
        assertEquals(1, list.getChildCount());
        // The row must carry the comment text, and its description must be the illustration title
        // saved above.
        assertEquals("画得真好", ((TextView) list.getChildAt(0).findViewById(R.id.textView_messageRewardContent)).getText().toString());
        assertEquals("月下", ((TextView) list.getChildAt(0).findViewById(R.id.textView_messageDes)).getText().toString());
    }

    /** A user logged in by phone, as the server's log gives the code; returns the user id. */
    private String register(String device, String phone) throws Exception {
        // Checks in the device, then registers the phone with the code read from System.out, and
        // returns the id that check gave.
        String userId = post("user/check", "{\"deviId\":\"" + device + "\"}").replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1");
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        post("user/phoneCode", "{\"phone\":\"" + phone + "\"}");
        System.setOut(out);
        Matcher code = Pattern.compile("code for " + phone + ": (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        post("user/register", "{\"type\":3,\"phone\":\"" + phone + "\",\"code\":\"" + code.group(1) + "\",\"userId\":\"" + userId + "\"}");
        return userId;
    }
}
