/*
 * Drives the follow-list, personal home and user-space screens under Robolectric against a local
 * HTTP server opened by Main.start(0). Each test first calls followAnother. It starts the server,
 * stores the base URL in the server field and the app.server property, creates two users and posts
 * a follow. Only after that can post run, since it prefixes every path with that field. Tests seed
 * data over HTTP, build an activity, poll the main looper until an asynchronous list or label
 * fills, then assert on the views. tearDown clears the property and sets the login flag back to 0.
 */
package com.cyvanex.tellefen.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.network.RetrofitClient;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.user.fragment.UserFollowFansFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

/**
 * After a logged-in user follows another, the follow tab of their follow-and-fans screen
 * lists that user by name, and that user's home page and space show the follow, which their button undoes;
 * the followed user's space lists the follow among its events, and a message left there on its board.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserFollowAndFansActivityTest {

    /**
     * Base URL ending in a slash. followAnother fills it, and post needs it set before its first
     * call.
     */
    private String server;

    /**
     * Sends json as an application/json POST through the app's own OkHttp client and parses the
     * whole reply body as one JSON object. Callers then read the data from its source member.
     */
    private JsonObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(server + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        return JsonParser.parseString(RetrofitClient.INSTANCE.getOkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    @After
    public void tearDown() {
        // Both resets undo state that a test leaves in process-wide places: a system property and
        // the AccountBean INSTANCE object.
        System.clearProperty("app.server");
        AccountBean.INSTANCE.setUserLogin(0);
    }

    /**
     * Polls until view shows text, for up to 200 rounds of a 25 ms sleep followed by draining the
     * main looper. That is at most about 5 seconds of sleeping (200 × 25 ms). The final
     * assertEquals fails with both strings when the label never matched.
     */
    private static void waitFor(TextView view, String text) throws InterruptedException {
        for (int i = 0; i < 200 && !text.equals(view.getText().toString()); i++) {
            Thread.sleep(25);
            // Robolectric runs main-looper tasks only when the looper is idled. Without this call
            // a posted UI update would never run, however long the loop slept.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, view.getText().toString());
    }

    /** Logs a user in on this device (id, phone) and has them follow another new user; answers {user, other}. */
    private String[] followAnother(String device, String phone) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV must be initialized before any store is used; its directory sits under the
        // Robolectric app's files dir.
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        // Code that reads ANDROID_ID gets the same device string that this method sends the server
        // as deviId.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, device);
        // Main.start is given 0, and its result is used as the port in the base URL, which has to
        // exist before the first post.
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        // The other user is checked in first under the device string plus "other", e.g.
        // "g3g3g3g3g3g30718other". It is not registered here; a test that needs it registered does
        // so itself.
        String other = post("app/user/check", "{\"deviId\":\"" + device + "other\"}").getAsJsonObject("source").get("userId").getAsString();
        String userId = post("app/user/check", "{\"deviId\":\"" + device + "\"}").getAsJsonObject("source").get("userId").getAsString();
        // Only the main user is registered by phone. setAccountId then makes it the app's account,
        // and the follow below goes from it to other.
        register(userId, phone);
        AccountBean.INSTANCE.setAccountId(userId);
        post("app/userInfo/addfollow", "{\"userId\":\"" + userId + "\",\"followUserId\":\"" + other + "\"}");
        return new String[]{userId, other};
    }

    /** Signs a device's user up with a phone, with the code the server logs. */
    private void register(String userId, String phone) throws Exception {
        // System.out is swapped for a buffer only around the phoneCode call, so the code the
        // server prints can be read back. The original stream is restored right after.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        post("app/user/phoneCode", "{\"phone\":\"" + phone + "\"}");
        System.setOut(out);
        // Finds the first "code for <phone>: <digits>" in the captured output. For example, "code
        // for 13800000071: 1234" gives group 1 = "1234". assertTrue fails the test when no code
        // was printed.
        Matcher code = Pattern.compile("code for " + phone + ": (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        // Sends the captured code with the same userId that check returned.
        post("app/user/register", "{\"type\":3,\"phone\":\"" + phone + "\",\"code\":\"" + code.group(1) + "\",\"userId\":\"" + userId + "\"}");
    }

    @Test
    public void theFollowedUserIsListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ids[0] is the logged-in follower and ids[1] is the user they follow.
        String[] ids = followAnother("g3g3g3g3g3g30718", "13800000071");
        String userId = ids[0], other = ids[1];
        // The other user follows back: both the list and the home page read 互相关注.
        register(other, "13800000079");
        post("app/userInfo/addfollow", "{\"userId\":\"" + other + "\",\"followUserId\":\"" + userId + "\"}");
        // The expected name comes from row 0 of the server's own follow list. It is the only row,
        // since this user follows exactly one user.
        String name = post("app/userInfo/followlist", "{\"userId\":\"" + userId + "\"}").getAsJsonObject("source")
                .getAsJsonArray("rows").get(0).getAsJsonObject().get("userName").getAsString();

        // pos 0 opens the follow tab, and the test reads fragment 0 of the support fragment
        // manager as that list.
        UserFollowAndFansActivity screen = Robolectric.buildActivity(UserFollowAndFansActivity.class,
                new Intent(app, UserFollowAndFansActivity.class).putExtra("user_id", userId).putExtra("pos", 0)).setup().get();
        UserFollowFansFragment follows = (UserFollowFansFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // Rows appear only once the fragment's request has returned, so the loop waits up to 200 ×
        // 25 ms for the first child.
        for (int i = 0; i < 200 && follows.recyclerViewFollowFragment.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, follows.recyclerViewFollowFragment.getChildCount());
        TextView shown = follows.recyclerViewFollowFragment.getChildAt(0).findViewById(R.id.textView_userName);
        assertEquals(name, shown.getText().toString());
        assertEquals(app.getString(R.string.mutual_attention_text),
                ((TextView) follows.recyclerViewFollowFragment.getChildAt(0).findViewById(R.id.textView_followBtn)).getText().toString());
        follows.recyclerViewFollowFragment.getChildAt(0).findViewById(R.id.bookStore_soarItemView).performClick(); // the row opens the user's home
        // getNextStartedActivity pops the intent that the row click started. Its mUserId must be
        // the followed user.
        assertEquals(other, shadowOf(app).getNextStartedActivity().getStringExtra("mUserId"));

        // The flag is set to 1 before the home page is built, so the page is checked as seen by a
        // logged-in viewer.
        AccountBean.INSTANCE.setUserLogin(1);
        UserPersonalHomeActivity home = Robolectric.buildActivity(UserPersonalHomeActivity.class,
                new Intent(app, UserPersonalHomeActivity.class).putExtra("mUserId", other)).setup().get();
        waitFor(home.textViewFollowBtn, app.getString(R.string.mutual_attention_text));
        // The header with the name sits above the pager, which takes the rest of the screen.
        int[] header = new int[2], pager = new int[2];
        // getLocationOnScreen fills [x, y]. Index 1 is the top edge, so header[1] < pager[1] means
        // the name sits above the pager.
        home.textViewUserName.getLocationOnScreen(header);
        home.viewPagerUserPresonalHomeDetails.getLocationOnScreen(pager);
        assertEquals(name, home.textViewUserName.getText().toString());
        assertTrue(header[1] < pager[1]);
        // The pager must be more than a third of the decor view's height, e.g. over 600 px of an
        // 1800 px window.
        assertTrue(home.viewPagerUserPresonalHomeDetails.getHeight() > home.getWindow().getDecorView().getHeight() / 3);
        home.textViewFollowBtn.performClick();
        // After the tap, the button must fall back to the plain follow label with a "+ " prefix.
        waitFor(home.textViewFollowBtn, "+ " + app.getString(R.string.follow));
    }

    @Test
    public void aSearchedRowOpensThatUsersHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String userId = followAnother("g3search00000718", "13800000078")[0];
        // A third user is checked in but never registered. It is followed too, so the list has two
        // rows and a search has something to drop.
        String third = post("app/user/check", "{\"deviId\":\"g3search00000718third\"}").getAsJsonObject("source").get("userId").getAsString();
        post("app/userInfo/addfollow", "{\"userId\":\"" + userId + "\",\"followUserId\":\"" + third + "\"}");
        // Row 1 of the server's list is the one searched for. Its name and id are both taken from
        // that same row.
        JsonObject second = post("app/userInfo/followlist", "{\"userId\":\"" + userId + "\"}").getAsJsonObject("source")
                .getAsJsonArray("rows").get(1).getAsJsonObject();

        UserFollowAndFansActivity screen = Robolectric.buildActivity(UserFollowAndFansActivity.class,
                new Intent(app, UserFollowAndFansActivity.class).putExtra("user_id", userId).putExtra("pos", 0)).setup().get();
        UserFollowFansFragment follows = (UserFollowFansFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // Waits for both rows (fewer than 2 keeps polling), not just the first.
        for (int i = 0; i < 200 && follows.recyclerViewFollowFragment.getChildCount() < 2; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Searching the second row's name leaves it alone in the list; tapping it opens that user.
        follows.setSearchData(second.get("userName").getAsString());
        // A single idle is all the filtered list gets before its rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, follows.recyclerViewFollowFragment.getChildCount());
        follows.recyclerViewFollowFragment.getChildAt(0).findViewById(R.id.bookStore_soarItemView).performClick();
        assertEquals(second.get("userId").getAsString(), shadowOf(app).getNextStartedActivity().getStringExtra("mUserId"));
    }

    @Test
    public void aFollowedUsersSpaceStartsFollowedAndOneTapUnfollows() throws Exception {
        String[] ids = followAnother("g3space0000000718", "13800000072");
        String other = ids[1];
        // The follower's name from getUserInfo is the text the event row must start with.
        String name = post("app/user/getUserInfo", "{\"userId\":\"" + ids[0] + "\"}").getAsJsonObject("source").get("userName").getAsString();
        AccountBean.INSTANCE.setUserLogin(1);
        Application app = RuntimeEnvironment.getApplication();
        UserSocialUpdatesActivity space = Robolectric.buildActivity(UserSocialUpdatesActivity.class,
                new Intent(app, UserSocialUpdatesActivity.class).putExtra("userId", Integer.parseInt(other))).setup().get();
        waitFor(space.textViewFollow, "已关注");
        // There are two spaces between label and count. The followed user has exactly one fan, the
        // follower.
        assertEquals("粉丝  1", space.textViewFansNum.getText().toString());
        // Its 动态 reads who followed them, and when.
        RecyclerView events = space.findViewById(R.id.RecyclerView_Messagelist);
        for (int i = 0; i < 200 && events.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, events.getChildCount());
        assertEquals(name + "关注了Ta", ((TextView) events.getChildAt(0).findViewById(R.id.msg_txt)).getText().toString());
        // Only a non-empty time is checked, since its value depends on when the follow was posted.
        assertTrue(((TextView) events.getChildAt(0).findViewById(R.id.time_txt)).length() > 0);
        space.textViewFollow.performClick(); // asks first, then unfollows
        // The tap opens a confirm dialog, and its textView_right view is clicked to confirm.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.textView_right).performClick();
        waitFor(space.textViewFollow, "+ 关注");
        // With the unfollow, the fan count drops back from 1 to 0.
        assertEquals("粉丝  0", space.textViewFansNum.getText().toString());
    }

    @Test
    public void aMessageLeftOnASpaceListsOnItsBoard() throws Exception {
        // Only the followed user's id is kept; the space is opened as that user's, already
        // followed.
        String other = followAnother("g3board000000718", "13800000073")[1];
        AccountBean.INSTANCE.setUserLogin(1);
        Application app = RuntimeEnvironment.getApplication();
        UserSocialUpdatesActivity space = Robolectric.buildActivity(UserSocialUpdatesActivity.class,
                new Intent(app, UserSocialUpdatesActivity.class).putExtra("userId", Integer.parseInt(other))).setup().get();
        // Waiting for the follow label first means the space has loaded before the message button
        // is tapped.
        waitFor(space.textViewFollow, "已关注");
        space.imageViewLeaveMessge.performClick(); // 留言: the input pops up, its text and 发送
        // The dialog's content view holds one ViewGroup whose child 0 is the text box and child 1
        // the send view. The casts and clicks below depend on that order.
        ViewGroup pop = (ViewGroup) ((ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) pop.getChildAt(0)).setText("你好");
        pop.getChildAt(1).performClick();
        RecyclerView board = space.findViewById(R.id.RecyclerView_messageBoardlist);
        for (int i = 0; i < 200 && board.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, board.getChildCount());
        // The board header shows the message count in parentheses, so one message gives "(1)".
        assertEquals("(1)", ((TextView) space.findViewById(R.id.messageboard_tv)).getText().toString());
        assertEquals("你好", ((TextView) board.getChildAt(0).findViewById(R.id.textView_msg_content)).getText().toString());
        // The row is inset from the screen's edges: its avatar, +关注 and like count (with its icon) show whole.
        android.view.View top = board.getChildAt(0).findViewById(R.id.linearLayout_commentTopView);
        // A left edge above 0 and a right edge below the list's width mean the row is inset on
        // both sides.
        assertTrue(top.getLeft() > 0 && top.getRight() < board.getWidth());
    }
}
