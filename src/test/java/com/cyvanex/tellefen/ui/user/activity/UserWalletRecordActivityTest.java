/*
 * Walks a registered user's coin history under Robolectric against a local server. A sign-in and a
 * one-flower gift are created over direct HTTP calls. The wallet record screen must then show the
 * sign-in as the first row of its first tab, and the gift at -10 on its reward tab. The test then
 * opens the top-up screen, checks its two coin packs and hidden amount field, and taps a pack.
 * Finally it polls the server's userConduct answer until isFirst is 0 while isPaid stays 0. The
 * base URL flows through the server field, post and the app.server property, which tearDown
 * clears.
 */
package com.cyvanex.tellefen.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.network.RetrofitClient;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.user.fragment.UserWalletRecordFragment;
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
 * A logged-in user's wallet records list the coins that the day's sign-in added, and the tip records the gift
 * sent with its coins; the top-up screen lists the
 * server's coin packs, and a tap on one makes a coin order that stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserWalletRecordActivityTest {

    private String server;

    private JsonObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(server + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // Reuses the app's OkHttp client from RetrofitClient and parses the whole response body as
        // one JSON object.
        return JsonParser.parseString(RetrofitClient.INSTANCE.getOkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    @After
    public void tearDown() {
        System.clearProperty("app.server");
    }

    @Test
    public void theSignInShowsAmongTheRechargeRecords() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        // This ANDROID_ID equals the deviId in the check call, so the app and the server refer to
        // the same device.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "b1c2d3e4f5a60718");
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        String userId = post("app/user/check", "{\"deviId\":\"b1c2d3e4f5a60718\"}").getAsJsonObject("source").get("userId").getAsString();
        // The verification code is only printed by the server. Stdout is captured just around the
        // phoneCode call and restored before the regex reads the digits.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        post("app/user/phoneCode", "{\"phone\":\"13800000070\"}");
        System.setOut(out);
        Matcher code = Pattern.compile("code for 13800000070: (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        // Registration ties the phone to the userId from the check, and AccountBean then holds
        // that id for the screens built below.
        post("app/user/register", "{\"type\":3,\"phone\":\"13800000070\",\"code\":\"" + code.group(1) + "\",\"userId\":\"" + userId + "\"}");
        AccountBean.INSTANCE.setAccountId(userId);
        // These two calls create the records the tabs must list: one sign-in, and one gift of
        // propId 1 with num 1.
        post("app/sign/addUserSign", "{\"userId\":\"" + userId + "\"}");
        post("app/givereward/saveGiveReward", "{\"userId\":\"" + userId + "\",\"propId\":1,\"num\":1,\"classId\":\"1\",\"classType\":1}");

        UserWalletRecordActivity screen = Robolectric.buildActivity(UserWalletRecordActivity.class).setup().get();
        UserWalletRecordFragment records = (UserWalletRecordFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // Waits up to 200 rounds of 25 ms for any row to bind; row 0 is read afterwards without a
        // null check.
        for (int i = 0; i < 200 && records.recyclerViewBaseList.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TextView remark = records.recyclerViewBaseList.getChildAt(0).findViewById(R.id.textView_recordLeftTop);
        assertEquals("签到", remark.getText().toString());
        // Compares edges: the consume tab must start at or after the charge tab's right edge.
        assertTrue(screen.textViewConsume.getLeft() >= screen.textViewCharge.getRight()); // the tabs are one row
        screen.textViewReward.performClick();
        // Index 2 of the fragment manager's list is read as the reward tab's fragment after the
        // tap, so this depends on the order in which the fragments were added.
        UserWalletRecordFragment tips = (UserWalletRecordFragment) screen.getSupportFragmentManager().getFragments().get(2);
        for (int i = 0; i < 200 && tips.recyclerViewBaseList.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View tip = tips.recyclerViewBaseList.getChildAt(0);
        assertEquals("打赏鲜花", ((TextView) tip.findViewById(R.id.textView_recordLeftTop)).getText().toString());
        // The gift's amount column shows -10 for the one flower sent.
        assertEquals("-10", ((TextView) tip.findViewById(R.id.textView_recordrightTop)).getText().toString());

        // Built as UserMyWalletActivity but held as UserWalletAccountChargeActivity, so the built
        // class must be that type or a subclass for this line to compile.
        UserWalletAccountChargeActivity topUp = Robolectric.buildActivity(UserMyWalletActivity.class).setup().get();
        for (int i = 0; i < 200 && topUp.recyclerViewCharge.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Counts adapter items, not laid-out children, so both packs are counted even if fewer
        // rows are on screen.
        assertEquals(2, topUp.recyclerViewCharge.getAdapter().getItemCount());
        assertTrue(topUp.recyclerViewCharge.getChildAt(0).getHeight() > 0);
        assertEquals(View.GONE, topUp.editTextInputChargeNum.getVisibility()); // the account paid for is the user's own, by name

        // A tap on an amount makes a coin order, which stays unpaid (the billing stand-in reports no payment).
        topUp.recyclerViewCharge.getChildAt(0).findViewById(R.id.constraintLayout_chargeView).performClick();
        JsonObject conduct = null;
        // Polls the server, not the UI. Each round drains the looper, then fetches userConduct,
        // and the loop stops once an answer exists whose isFirst is no longer 1. The asserts then
        // require isFirst 0 and isPaid 0.
        for (int i = 0; i < 200 && (conduct == null || conduct.get("isFirst").getAsInt() == 1); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            conduct = post("tellefen/userInfo/userConduct", "{\"userId\":\"" + userId + "\"}").getAsJsonObject("source");
        }
        assertEquals(0, conduct.get("isFirst").getAsInt());
        assertEquals(0, conduct.get("isPaid").getAsInt());
    }
}
