package com.cyvanex.tellefen.ui.dynamic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.tellefen.ui.dynamic.fragment.DynamicDetailsCommentFragment;
import com.cyvanex.tellefen.ui.user.activity.UserPersonalHomeActivity;
import com.tellefen.common.comment.DynamicCommentQuickAdapter;
import com.tellefen.model.dynamic.DynamicCommentBean;
import com.cyvanex.tellefen.ui.dynamic.fragment.DynamicDetailsRewardFragment;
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
 * A post's details page shows the post, its comment with the reply (@ whom it answers) and nothing more to open, its tippers (and whom they tipped) and, as its poster is an author, the reward icon; a tap on its likes likes it on the server, and a tap on follow follows its poster.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DynamicDetailsActivityTest {
    private String server;

    @After
    public void tearDown() {
        System.clearProperty("app.server");
    }

    private String post(String path, String json) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(server + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string();
    }

    @Test
    public void aTapOnTheLikesLikesThePost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        ActivityMgr.INSTANCE.init(app, () -> false);
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        String poster = register("i3-poster", "13800000014");
        String userId = register("i3-test", "13800000013");
        AccountBean.INSTANCE.setAccountId(userId);
        AccountBean.INSTANCE.setUserLogin(1);
        post("bookwriter/addBookInfo", "{\"userId\":\"" + poster + "\",\"bookTitle\":\"夜雨灯\"}");
        String dynamicId = post("dynamicInfo/saveDynamicInfo", "{\"userId\":\"" + poster + "\",\"dynamicText\":\"江湖夜雨十年灯\"}")
                .replaceAll("(?s).*\"dynamicId\":\"?(\\w+).*", "$1");
        String commentId = post("reader/addComments", "{\"userId\":\"" + poster + "\",\"dynamicId\":\"" + dynamicId + "\",\"content\":\"好句\"}")
                .replaceAll("(?s).*?\"id\":\"?(\\w+).*", "$1");
        post("reader/addComments", "{\"userId\":\"" + userId + "\",\"dynamicId\":\"" + dynamicId + "\",\"content\":\"同感\",\"parent_id\":\"" + commentId + "\"}");
        // The reader tips the post a flower, the receiver as rewardUid as the app sends it: its reward tab lists the tipper by name
        // (the row once lacked that view and crashed) and whom the tip went to.
        post("givereward/saveGiveReward", "{\"userId\":\"" + userId + "\",\"propId\":1,\"num\":1,\"classId\":\"" + dynamicId + "\",\"classType\":2,\"rewardUid\":\"" + poster + "\"}");

        DynamicDetailsActivity page = Robolectric.buildActivity(DynamicDetailsActivity.class,
                new Intent(app, DynamicDetailsActivity.class).putExtra("dynamicId", dynamicId)).setup().get();
        for (int i = 0; i < 200 && page.textViewSendContent.getText().length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("江湖夜雨十年灯", page.textViewSendContent.getText().toString());
        // The comment lists its reply, named after the one it answers, with no more replies to open.
        RecyclerView list = null;
        for (int i = 0; i < 200 && (list == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof DynamicDetailsCommentFragment) list = ((DynamicDetailsCommentFragment) f).recyclerViewBaseList;
            }
        }
        DynamicCommentBean comment = ((DynamicCommentQuickAdapter) list.getAdapter()).getItem(0);
        assertEquals("书友0014", comment.children.get(0).parentUserName);
        assertEquals(0, comment.isMore);
        for (int i = 0; i < 200 && list.getChildAt(0) == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(android.view.View.GONE, list.getChildAt(0).findViewById(com.cyvanex.tellefen.R.id.textView_openOutReply).getVisibility());
        // The comment row is inset from the screen's edges: its avatar off the left, its like count off the right.
        android.view.View like = list.getChildAt(0).findViewById(com.cyvanex.tellefen.R.id.textView_likeNum);
        int[] head = new int[2], count = new int[2];
        list.getChildAt(0).findViewById(com.cyvanex.tellefen.R.id.circleImageView_userHead).getLocationOnScreen(head);
        like.getLocationOnScreen(count);
        assertTrue(head[0] > 0 && count[0] + like.getWidth() < list.getWidth());
        assertEquals("写评论", ((android.widget.TextView) page.findViewById(com.cyvanex.tellefen.R.id.textView_dynamic_details_comment)).getHint().toString());
        // The poster writes a work: an author, whom a reader may reward.
        assertEquals(android.view.View.VISIBLE, page.imageViewDynamicReward.getVisibility());
        assertEquals(android.view.View.VISIBLE, page.imageViewUserStatusAuthor.getVisibility());
        android.view.View tipper = null;
        for (int i = 0; i < 200 && tipper == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            tipper = page.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DynamicDetailsRewardFragment)
                    .map(f -> ((DynamicDetailsRewardFragment) f).recyclerViewBaseList.getChildAt(0)).filter(v -> v != null).findFirst().orElse(null);
        }
        assertTrue(((android.widget.TextView) tipper.findViewById(com.cyvanex.tellefen.R.id.textView_userName)).getText().length() > 0);
        assertTrue(((android.widget.TextView) tipper.findViewById(com.cyvanex.tellefen.R.id.textView_commentContent)).getText().toString().contains("鲜花送给书友0014"));
        page.textViewLikeNum.performClick();
        for (int i = 0; i < 200 && !"1".contentEquals(page.imageViewDynamicLike.getText()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1", page.imageViewDynamicLike.getText().toString());
        assertTrue(post("dynamicInfo/dynamicDetails", "{\"dynamicId\":\"" + dynamicId + "\"}").matches("(?s).*\"likeNum\":1\\b.*"));
        // A follow of the poster reaches the server, and a failure without a message shows no toast (no crash).
        page.textViewFollowBtn.performClick();
        String followed = "";
        for (int i = 0; i < 200 && !followed.contains("\"1\""); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            followed = post("userInfo/checkUserAttention", "{\"userId\":\"" + userId + "\",\"followUserId\":\"" + poster + "\"}");
        }
        assertTrue(followed, followed.contains("\"1\""));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTapOnTheAuthorsAvatarOpensTheirHomePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        ActivityMgr.INSTANCE.init(app, () -> false);
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        String poster = register("i3-author", "13800000083");
        String dynamicId = post("dynamicInfo/saveDynamicInfo", "{\"userId\":\"" + poster + "\",\"dynamicText\":\"春眠不觉晓\"}")
                .replaceAll("(?s).*\"dynamicId\":\"?(\\w+).*", "$1");
        DynamicDetailsActivity page = Robolectric.buildActivity(DynamicDetailsActivity.class,
                new Intent(app, DynamicDetailsActivity.class).putExtra("dynamicId", dynamicId)).setup().get();
        for (int i = 0; i < 200 && page.textViewSendContent.getText().length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        page.circleImageViewUserHead.performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        // The post's author (catUser) is handed on as the home page's head bean, which it reads as its own type.
        UserPersonalHomeActivity home = Robolectric.buildActivity(UserPersonalHomeActivity.class, opened).setup().get();
        for (int i = 0; i < 200 && home.textViewUserName.getText().length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("书友0083", home.textViewUserName.getText().toString());
    }

    /** A user logged in by phone, as the server's log gives the code; returns the user id. */
    private String register(String device, String phone) throws Exception {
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
