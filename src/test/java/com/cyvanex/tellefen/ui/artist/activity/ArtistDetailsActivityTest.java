/*
 * Exercises the illustration screens as a user would, mostly against a local server from
 * Main.start(0). Its base URL goes both into the app.server property, which the app reads, and
 * into the server field, which post uses to set up data over the server's JSON endpoints. register
 * gets a visitor id from a device id and signs it up with a phone code read from the server's
 * printed output. Tests switch AccountBean's account id to act as the artist or a fan. Each wait
 * loop sleeps 25 ms so network answers can arrive, then idles the main looper to run their
 * callbacks, for at most 200 rounds (about 5 s).
 */
package com.cyvanex.tellefen.ui.artist.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.manager.MMKVDefaultManager;
import com.cyvanex.tellefen.adapter.artist.ArtistRecommendQuickAdapter;
import com.cyvanex.tellefen.adapter.user.UserIllustrationManageQuickAdapter;
import com.cyvanex.tellefen.ui.artist.fragment.ArtistFollowFragment;
import com.cyvanex.tellefen.ui.artist.fragment.ArtistRecommendLazyFragment;
import com.cyvanex.tellefen.ui.dynamic.fragment.DynamicDetailsCommentFragment;
import com.cyvanex.tellefen.ui.libraries.activity.IllustrationsActivity;
import com.tellefen.common.comment.DynamicCommentQuickAdapter;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.model.artist.ArtistRecommendBean;
import com.cyvanex.tellefen.ui.user.activity.illustration.UserIllustrationManageActivity;
import com.tellefen.model.dynamic.DynamicPhotoPickerCheckBean;
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicPhotoPickerActivity;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowDialog;

import standin.server.Main;

/**
 * An illustration published from its form is listed; its page shows it and its comments, and a tap on its likes counts the reader's like;
 * linked to a book, it shows in the book's illustration grid; a tap on its row in "my works" edits it;
 * a new one starts from the picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArtistDetailsActivityTest {
    /**
     * Base URL ending in "/", set by tests that start a server; post appends paths to it, so it
     * must be set before any post.
     */
    private String server;

    @After
    public void tearDown() {
        // System properties are JVM-wide, so clearing the address keeps a later test that sets
        // none from inheriting this one's server.
        System.clearProperty("app.server");
    }

    /**
     * Synchronous call: it blocks until the server answers and returns the whole body as text.
     */
    private String post(String path, String json) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(server + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string();
    }

    /** A user registered by phone, from the device's visitor. */
    private String register(String device, String phone) throws Exception {
        // (?s) lets .* span newlines, so the whole body is replaced by the captured id, e.g.
        // {"data":{"userId":"42"}} gives 42. With no userId field the body comes back unchanged.
        String userId = post("user/check", "{\"deviId\":\"" + device + "\"}").replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1");
        // The server prints the phone code instead of sending it, so System.out is captured only
        // while phoneCode runs and restored right after.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        post("user/phoneCode", "{\"phone\":\"" + phone + "\"}");
        System.setOut(out);
        Matcher code = Pattern.compile("code for " + phone + ": (\\d+)").matcher(log.toString());
        // Fails here if the server printed no code for this phone.
        assertTrue(code.find());
        post("user/register", "{\"type\":3,\"phone\":\"" + phone + "\",\"code\":\"" + code.group(1) + "\",\"userId\":\"" + userId + "\"}");
        return userId;
    }

    @Test
    public void aTapOnTheLikesLikesTheIllustration() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        // A fixed device id, so the app sees a device id as a phone would report one.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        ActivityMgr.INSTANCE.init(app, () -> false);
        // Main.start(0) returns the port it listens on, which becomes part of the base URL.
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        String userId = register("i5-test", "13800000015");
        // Acts as the registered artist and marks the user logged in for the screens built below.
        AccountBean.INSTANCE.setAccountId(userId);
        AccountBean.INSTANCE.setUserLogin(1);
        // A new illustration is published from its form (the picture as the photo picker hands back one already uploaded)
        // and listed; the published work opens its page.
        ArtistPublishActivity form = Robolectric.buildActivity(ArtistPublishActivity.class).setup().get();
        // The picture is already at a server URL, as if the picker had uploaded it.
        ArrayList<DynamicPhotoPickerCheckBean> picked = new ArrayList<>();
        picked.add(new DynamicPhotoPickerCheckBean(-1, server + "file/a.png"));
        form.onActivityResult(form.REQUESR_CODE, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("checkImageList", picked));
        form.editTextInputName.setText("侠客行");
        form.editTextInputDes.setText("十步杀一人，千里不留行");
        form.editTextInputRoleName.setText("侠客");
        form.editTextInputRoleTag.setText("江湖");
        // Submits the form; the wait below ends when the form finishes after the server accepts
        // it.
        form.textViewRightBtn.performClick();
        for (int i = 0; i < 200 && !form.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After publishing, the form opens "my works", whose intent is reused to build that
        // screen.
        Intent mine = shadowOf(form).getNextStartedActivity();
        assertEquals(UserIllustrationManageActivity.class.getName(), mine.getComponent().getClassName());
        // "My works" lists it after its add tile, and the illustration tab lists it too.
        UserIllustrationManageActivity works = Robolectric.buildActivity(UserIllustrationManageActivity.class, mine).setup().get();
        ArtistRecommendLazyFragment tab = ArtistRecommendLazyFragment.newInstance(1, "");
        // The tab is marked visible before it is attached.
        tab.setUserVisibleHint(true);
        // commitNow attaches the fragment synchronously, so its views exist on the next line.
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // "My works" needs at least 2 items (the add tile and the new work), and the tab needs 1.
        for (int i = 0; i < 200 && (works.recyclerViewArtistManage.getAdapter().getItemCount() < 2 || tab.recyclerViewRecommend.getAdapter().getItemCount() < 1); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Position 1 because position 0 is the add tile.
        assertEquals(server + "file/a.png", ((UserIllustrationManageQuickAdapter) works.recyclerViewArtistManage.getAdapter()).getItem(1).insetUrl);
        assertEquals("侠客行", ((ArtistRecommendQuickAdapter) tab.recyclerViewRecommend.getAdapter()).getItem(0).getInsetTitle());
        assertFalse(tab.customEmptyView.isShown());
        String listed = post("studio/getInsetList", "{\"pageNum\":1,\"pageSize\":10}");
        assertTrue(listed, listed.contains("侠客行"));
        // The lazy .*? captures the first insetId in the list, the one just published.
        String insetId = listed.replaceAll("(?s).*?\"insetId\":\"?(\\w+).*", "$1");

        // A fan who follows the artist finds the illustration on the followed tab.
        String fan = register("i5-fan", "13800000016");
        post("userInfo/addfollow", "{\"userId\":\"" + fan + "\",\"followUserId\":\"" + userId + "\"}");
        // Switched to the fan, so the followed tab loads the fan's feed.
        AccountBean.INSTANCE.setAccountId(fan);
        ArtistFollowFragment followed = ArtistFollowFragment.newInstance();
        followed.setUserVisibleHint(true);
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, followed).commitNow();
        for (int i = 0; i < 200 && ((ArtistRecommendQuickAdapter) followed.recyclerViewFollow.getAdapter()).getData().isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("侠客行", ((ArtistRecommendQuickAdapter) followed.recyclerViewFollow.getAdapter()).getItem(0).getInsetTitle());
        assertFalse(followed.customEmptyView.isShown());
        // The header row of followed users keeps its unused empty view hidden (it stood 148 px under each name).
        assertEquals(android.view.View.GONE, android.view.LayoutInflater.from(app).inflate(com.cyvanex.tellefen.R.layout.dynamic_follow_head_item, null)
                .findViewById(com.cyvanex.tellefen.R.id.customEmptyView).getVisibility());
        post("insetcomment/addInsetComment", "{\"userId\":\"" + fan + "\",\"insetId\":\"" + insetId + "\",\"content\":\"好画\"}");
        // Back to the artist, who will like the work and send a comment from its page.
        AccountBean.INSTANCE.setAccountId(userId);

        ArtistDetailsActivity page = Robolectric.buildActivity(ArtistDetailsActivity.class,
                new Intent(app, ArtistDetailsActivity.class).putExtra("insetId", insetId)).setup().get();
        // An empty title means the details have not arrived yet.
        for (int i = 0; i < 200 && page.textViewDetailsTitle.getText().length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("侠客行", page.textViewDetailsTitle.getText().toString());
        page.textViewLikeNum.performClick();
        // The like view turns selected once the like is answered.
        for (int i = 0; i < 200 && !page.textViewLikeNum.isSelected(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1人喜欢", page.textViewLikeNum.getText().toString());
        // \b keeps a likeNum of 10 or 12 from matching as 1.
        assertTrue(post("studio/insetDetails", "{\"insetId\":\"" + insetId + "\"}").matches("(?s).*\"likeNum\":1\\b.*"));
        // Its comments list the fan's, and a new one is listed first.
        androidx.recyclerview.widget.RecyclerView comments = null;
        // The comment fragment may only be added after the page loads, so fragments are rescanned
        // each round and comments stays null until it is found.
        for (int i = 0; i < 200 && (comments == null || comments.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof DynamicDetailsCommentFragment) comments = ((DynamicDetailsCommentFragment) f).recyclerViewBaseList;
            }
        }
        DynamicCommentQuickAdapter said = (DynamicCommentQuickAdapter) comments.getAdapter();
        assertEquals("好画", said.getItem(0).getContent());
        page.sendComment("妙笔", 0, -1, "");
        // Waits until the new comment has joined the fan's.
        for (int i = 0; i < 200 && said.getItemCount() < 2; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The newest comment is at position 0, ahead of the fan's.
        assertEquals("妙笔", said.getItem(0).getContent());
        // Linked to a book, it shows in that book's illustration grid, under its role.
        post("studio/updateInsetInfo", "{\"userId\":\"" + userId + "\",\"insetId\":\"" + insetId + "\",\"bookId\":\"1\"}");
        IllustrationsActivity grid = Robolectric.buildActivity(IllustrationsActivity.class,
                new Intent(app, IllustrationsActivity.class).putExtra("bookId", 1).putExtra("title", "插画")).setup().get();
        // Both the adapter and the role list arrive with the grid's answer, so the wait needs
        // both.
        for (int i = 0; i < 200 && (grid.recyclerView_illustrationsList.getAdapter() == null || grid.classificationDataList == null); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("侠客行", grid.classificationList.get(0).insetTitle);
        // The role entry is the role name typed into the publish form.
        assertEquals("侠客", grid.classificationDataList.get(0));

        // A tap on its row in "my works" opens it for edit, and the edit is stored.
        works.recyclerViewArtistManage.findViewHolderForAdapterPosition(1).itemView.findViewById(com.cyvanex.tellefen.R.id.shadowLayout_workManageItem).performClick();
        // The edit form is built from the intent the tap started, so it opens with the stored
        // work.
        ArtistPublishActivity edit = Robolectric.buildActivity(ArtistPublishActivity.class, shadowOf(works).getNextStartedActivity()).setup().get();
        assertEquals("侠客行", edit.editTextInputName.getText().toString());
        edit.editTextInputName.setText("侠客行二");
        edit.textViewRightBtn.performClick();
        for (int i = 0; i < 200 && !edit.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The renamed title must be on the server, not only on screen.
        assertTrue(post("studio/insetDetails", "{\"insetId\":\"" + insetId + "\"}").contains("侠客行二"));
    }

    /** A new illustration's screen shows no delete mark on its empty picture, and a tap on the picture opens the picker. */
    @Test
    public void aTapOnTheEmptyPictureOpensThePicker() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        ArtistPublishActivity screen = Robolectric.buildActivity(ArtistPublishActivity.class).setup().get();
        // With no picture chosen, the delete mark stays hidden.
        assertFalse(screen.imageViewIllustrationDel.isShown());
        screen.imageViewIllustrationPic.performClick();
        assertEquals(DynamicPhotoPickerActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click guard re-enables
    }

    /** On a new illustration, back and 确定 in 是否保留本次编辑？ keep its draft, with its book id, which reopens as a new illustration. */
    @Test
    public void backAndConfirmKeepANewIllustrationsDraft() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        ArtistPublishActivity screen = Robolectric.buildActivity(ArtistPublishActivity.class).setup().get();
        screen.editTextInputName.setText("侠客行");
        // Returns a linked book as a book-choosing screen would, with content_id "12" as its id.
        screen.onActivityResult(1007, Activity.RESULT_OK, new Intent().putExtra("relation_book", "三体").putExtra("content_id", "12"));
        screen.onBackPressed();
        // Confirms keeping the edit with the dialog's right button.
        ShadowDialog.getLatestDialog().findViewById(com.cyvanex.tellefen.R.id.textView_dialogRightBtn).performClick();
        assertTrue(screen.isFinishing());
        // A fresh form with no extras reloads the kept draft.
        ArtistPublishActivity again = Robolectric.buildActivity(ArtistPublishActivity.class).setup().get();
        assertEquals("侠客行", again.editTextInputName.getText().toString());
        assertEquals(app.getString(com.cyvanex.tellefen.R.string.new_illustration_text), again.textViewBaseTitle.getText().toString());
        // The draft in MMKV, parsed back, keeps the id from content_id as its check book id.
        assertEquals("12", JsonUtils.INSTANCE.json2Bean(MMKVDefaultManager.getInstance().getArtistDraftContent(""), ArtistRecommendBean.class).getCheckBookId());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click guard re-enables
    }

    /** In the illustrations manager, the title bar's 新建插画 opens the new illustration form (it opened the author details). */
    @Test
    public void theManagersNewIllustrationOpensTheForm() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        // Gives the manager screen a server address for anything it loads on create.
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        UserIllustrationManageActivity screen = Robolectric.buildActivity(UserIllustrationManageActivity.class,
                new Intent(app, UserIllustrationManageActivity.class).putExtra("type", 1)).setup().get();
        // The right button of the title bar carries the new-illustration label.
        assertEquals(app.getString(com.cyvanex.tellefen.R.string.create_lllustrator), screen.textViewRightBtn.getText().toString());
        screen.textViewRightBtn.performClick();
        assertEquals(ArtistPublishActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click guard re-enables
    }

    /** With 25 illustrations by a followed artist, the followed tab's next page adds the last 5 once. */
    @Test
    public void theFollowedTabsNextPageAddsTheRestOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdf0");
        ActivityMgr.INSTANCE.init(app, () -> false);
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        String artist = register("i5-artist", "13800000017");
        // Titles run 插画1 to 插画25, so each row's title is unique.
        for (int n = 1; n <= 25; n++) {
            post("studio/saveInsetInfo", "{\"userId\":\"" + artist + "\",\"insetUrl\":\"" + server + "file/a.png\",\"insetTitle\":\"插画" + n + "\"}");
        }
        String fan = register("i5-fan2", "13800000018");
        post("userInfo/addfollow", "{\"userId\":\"" + fan + "\",\"followUserId\":\"" + artist + "\"}");
        AccountBean.INSTANCE.setAccountId(fan);
        AccountBean.INSTANCE.setUserLogin(1);
        ArtistFollowFragment followed = ArtistFollowFragment.newInstance();
        followed.setUserVisibleHint(true);
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, followed).commitNow();
        ArtistRecommendQuickAdapter grid = (ArtistRecommendQuickAdapter) followed.recyclerViewFollow.getAdapter();
        // The first page holds 20 rows, as the assertion below confirms.
        for (int i = 0; i < 200 && grid.getData().size() < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(20, grid.getData().size());
        followed.smartRefreshLayoutBaseList.autoLoadMore();
        // Waits while the grid still holds 20 rows; idleFor also moves the looper's clock 100 ms,
        // so delayed posts run too.
        for (int i = 0; i < 200 && grid.getData().size() == 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        // 25 distinct titles prove no row was added twice; a repeated page would leave duplicate
        // titles or more than 25 rows.
        java.util.Set<String> titles = new java.util.HashSet<>();
        for (ArtistRecommendBean row : grid.getData()) {
            titles.add(row.getInsetTitle());
        }
        assertEquals(25, grid.getData().size());
        assertEquals(25, titles.size());
        // Clears the fan's account id set above.
        AccountBean.INSTANCE.setAccountId("");
    }

    /** A reward change sent back from an illustration's page sets its followed row's rewards and leaves its comment count. */
    @Test
    public void aRewardEventSetsTheFollowedRowsRewards() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        ArtistFollowFragment followed = ArtistFollowFragment.newInstance();
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, followed).commitNow();
        // A one-row page shaped like the followed-list answer, handed to onSuccessful with no
        // server involved.
        java.util.Map<String, Object> row = new java.util.HashMap<>();
        row.put("insetId", "reward-row");
        row.put("commentNum", 4);
        java.util.Map<String, Object> page = new java.util.HashMap<>();
        page.put("total", 1);
        page.put("rows", java.util.Collections.singletonList(row));
        followed.onSuccessful(page, com.tellefen.common.network.Environment.ARTIST_FOLLOW_LIST, null);
        ArtistRecommendBean event = new ArtistRecommendBean();
        event.setInsetId("reward-row");
        // Refresh type 2 with a reward of 3 is the reward change under test.
        event.setRefreshType(2);
        event.setRewardNum(3);
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
        // Read right after posting, with no looper idle, so the row must already be updated when
        // post returns.
        ArtistRecommendBean shown = ((ArtistRecommendQuickAdapter) followed.recyclerViewFollow.getAdapter()).getItem(0);
        assertEquals(3, shown.getRewardNum());
        // The comment count of 4 from the loaded row must not be touched by the reward change.
        assertEquals(4, shown.getCommentNum());
    }
}
