/*
 * Checks the circle tab against a local server started in the same JVM. Each test registers users
 * through the phone-code flow and posts, follows and tips by sending JSON directly, then hosts
 * DynamicFragment in a bare FragmentActivity. The tab's children are read by index, the follow
 * feed at 0 and the recommend feed at 1, and their lists fill later, so each check follows a loop
 * that sleeps and idles the main looper until a count appears. The first test then likes a post
 * from its details page and expects that feed row to change. The second likes a row and loads the
 * next page, expecting each post once.
 */
package com.cyvanex.tellefen.ui.dynamic.fragment;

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
import com.cyvanex.tellefen.adapter.dynamic.DynamicRecommendQuickAdapter;
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicDetailsActivity;
import com.tellefen.model.dynamic.DynamicRecommendBean;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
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
 * The circle tab opens on the recommend feed, which lists what users have posted; its follow feed lists the posts of
 * whom the viewer follows; a post with a picture and a book shows the book's card, and a tip counts on its row. A like given in a post's details counts on that post's row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DynamicFragmentTest {
    /**
     * Base URL ending in a slash, set by each test once its server has started.
     */
    private String server;

    @After
    public void tearDown() {
        System.clearProperty("app.server");
        // The signed-in account is reset too, because AccountBean.INSTANCE is one object shared by
        // every test in the JVM.
        AccountBean.INSTANCE.setAccountId("");
    }

    /**
     * POSTs json to server plus path and returns the raw body; ids are cut out of it with regexes.
     */
    private String post(String path, String json) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(server + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string();
    }

    @Test
    public void theTabOpensOnRecommendedPosts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        ActivityMgr.INSTANCE.init(app, () -> false);
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        // Keeps the last userId in the reply, with or without quotes.
        String userId = post("user/check", "{\"deviId\":\"i1-test\"}").replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1");
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard output, where the code is printed, is captured only during phoneCode and then
        // put back.
        System.setOut(new PrintStream(log, true));
        post("user/phoneCode", "{\"phone\":\"13800000011\"}");
        System.setOut(out);
        Matcher code = Pattern.compile("code for 13800000011: (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        post("user/register", "{\"type\":3,\"phone\":\"13800000011\",\"code\":\"" + code.group(1) + "\",\"userId\":\"" + userId + "\"}");
        // The older post is text only; its id is kept to find its feed row and to open its details
        // later.
        String liked = post("dynamicInfo/saveDynamicInfo", "{\"userId\":\"" + userId + "\",\"dynamicText\":\"春眠不觉晓\"}")
                .replaceAll("(?s).*\"dynamicId\":\"?(\\w+).*", "$1");
        // The newer post has a picture and a book, and the viewer tips it a flower as the app does (the receiver as rewardUid).
        String tipped = post("dynamicInfo/saveDynamicInfo", "{\"userId\":\"" + userId + "\",\"dynamicText\":\"今天读完了一本好书\",\"pictureUrl\":\"" + server + "file/none.png\",\"bookId\":\"1\"}")
                .replaceAll("(?s).*\"dynamicId\":\"?(\\w+).*", "$1");
        // The viewer follows the poster, so the follow feed holds the posts too.
        String viewer = post("user/check", "{\"deviId\":\"i1-viewer\"}").replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1");
        // The shared buffer is emptied first, so only output from the viewer's request is
        // searched.
        log.reset();
        System.setOut(new PrintStream(log, true));
        post("user/phoneCode", "{\"phone\":\"13800000015\"}");
        System.setOut(out);
        Matcher viewerCode = Pattern.compile("code for 13800000015: (\\d+)").matcher(log.toString());
        assertTrue(viewerCode.find());
        post("user/register", "{\"type\":3,\"phone\":\"13800000015\",\"code\":\"" + viewerCode.group(1) + "\",\"userId\":\"" + viewer + "\"}");
        post("userInfo/addfollow", "{\"userId\":\"" + viewer + "\",\"followUserId\":\"" + userId + "\"}");
        // The tip names the newer post as classId, which is why its row shows a rewardNum of 1
        // further down.
        post("givereward/saveGiveReward", "{\"userId\":\"" + viewer + "\",\"propId\":1,\"num\":1,\"classId\":\"" + tipped + "\",\"classType\":2,\"rewardUid\":\"" + userId + "\"}");
        // The viewer, not the poster, is signed in, so the follow feed is the viewer's.
        AccountBean.INSTANCE.setAccountId(viewer);
        AccountBean.INSTANCE.setUserLogin(1);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DynamicFragment tab = new DynamicFragment();
        // commitNow attaches the tab synchronously, so its child fragments can be polled right
        // away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView feed = null;
        // Up to 300 rounds of 25 ms; feed stays null until the tab holds both children, and the
        // loop continues until the recommend list has rows.
        for (int i = 0; i < 300 && (feed == null || feed.getAdapter() == null || feed.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            feed = tab.getFragments().size() == 2 ? ((DynamicRecommendLazyFragment) tab.getFragments().get(1)).recyclerViewRecommend : null;
        }
        // Page 1 is the recommend feed, so the tab opens on it and not on the follow feed.
        assertEquals(1, tab.getBindingView().viewPager.getCurrentItem());
        assertTrue(feed.getAdapter().getItemCount() >= 1); // other tests post to the same server too
        RecyclerView follows = ((DynamicFollowFragment) tab.getFragments().get(0)).recyclerViewFollow;
        for (int i = 0; i < 200 && follows.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly two rows: the viewer follows only the poster, who made two posts.
        assertEquals(2, follows.getAdapter().getItemCount());

        // A like in a post's details counts on that post's own row of the feed (the newer post is above it).
        List<DynamicRecommendBean> rows = ((DynamicRecommendQuickAdapter) feed.getAdapter()).getData();
        int row = 0;
        while (!liked.equals(rows.get(row).dynamicId)) row++;
        assertTrue(row > 0);
        // The newer row counts its tip and shows its book's card under the picture (not on the picture item's copies).
        assertEquals(tipped, rows.get(0).dynamicId);
        assertEquals(1, rows.get(0).rewardNum);
        // getViewByPosition looks up the book card by id inside the bound row at position 0, the
        // tipped post.
        android.view.View card = ((DynamicRecommendQuickAdapter) feed.getAdapter()).getViewByPosition(0, com.cyvanex.tellefen.R.id.relativeLayout_bookView);
        assertEquals("青灯照剑", ((android.widget.TextView) card.findViewById(com.cyvanex.tellefen.R.id.textView_tagTitle)).getText().toString());
        // The details page is opened directly with the liked post's id as the dynamicId extra.
        DynamicDetailsActivity page = Robolectric.buildActivity(DynamicDetailsActivity.class,
                new Intent(app, DynamicDetailsActivity.class).putExtra("dynamicId", liked)).setup().get();
        // Waits until the post's text has loaded before the like is tapped.
        for (int i = 0; i < 200 && page.textViewSendContent.getText().length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        page.textViewLikeNum.performClick();
        // Waits for the like to reach the feed's row; row 0 staying at 0 shows only that post
        // changed.
        for (int i = 0; i < 200 && rows.get(row).likeNum == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, rows.get(row).likeNum);
        assertEquals(0, rows.get(0).likeNum);
    }

    @Test
    public void aLikedFeedLoadsItsNextPageOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        // A different device id from the first test, with its own user and phone.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdf0");
        ActivityMgr.INSTANCE.init(app, () -> false);
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        String userId = post("user/check", "{\"deviId\":\"i1-pages\"}").replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1");
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        post("user/phoneCode", "{\"phone\":\"13800000019\"}");
        System.setOut(out);
        Matcher code = Pattern.compile("code for 13800000019: (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        post("user/register", "{\"type\":3,\"phone\":\"13800000019\",\"code\":\"" + code.group(1) + "\",\"userId\":\"" + userId + "\"}");
        // More posts than one page of ten.
        for (int i = 0; i < 12; i++) {
            // Twelve posts leave two for a second page.
            post("dynamicInfo/saveDynamicInfo", "{\"userId\":\"" + userId + "\",\"dynamicText\":\"第" + i + "条\"}");
        }
        AccountBean.INSTANCE.setAccountId(userId);
        AccountBean.INSTANCE.setUserLogin(1);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DynamicFragment tab = new DynamicFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView feed = null;
        // Waits for a full first page of ten rows.
        for (int i = 0; i < 300 && (feed == null || feed.getAdapter() == null || feed.getAdapter().getItemCount() < 10); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            feed = tab.getFragments().size() == 2 ? ((DynamicRecommendLazyFragment) tab.getFragments().get(1)).recyclerViewRecommend : null;
        }
        DynamicRecommendLazyFragment recommend = (DynamicRecommendLazyFragment) tab.getFragments().get(1);
        List<DynamicRecommendBean> rows = ((DynamicRecommendQuickAdapter) feed.getAdapter()).getData();
        assertEquals(10, rows.size());
        // A like on the first row, then the next page.
        ((DynamicRecommendQuickAdapter) feed.getAdapter()).getViewByPosition(0, com.cyvanex.tellefen.R.id.linearLayout_likeView).performClick();
        for (int i = 0; i < 200 && rows.get(0).isLike != 1; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, rows.get(0).isLike);
        // autoLoadMore starts the load-more callback as a scroll to the bottom would.
        recommend.smartRefreshLayoutBaseList.autoLoadMore();
        for (int i = 0; i < 200 && feed.getAdapter().getItemCount() <= 10; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A further pause and idle lets any second load that follows the first arrive before the
        // ids are counted.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // Each post is listed once.
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (DynamicRecommendBean row : ((DynamicRecommendQuickAdapter) feed.getAdapter()).getData()) {
            // HashSet.add returns false for a repeat, and the message names the repeated id.
            assertTrue(row.dynamicId, ids.add(row.dynamicId));
        }
        // More than ten ids shows the second page was appended to the first.
        assertTrue(ids.size() > 10);
    }
}
