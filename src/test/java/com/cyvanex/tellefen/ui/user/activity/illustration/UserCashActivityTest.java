package com.cyvanex.tellefen.ui.user.activity.illustration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.network.RetrofitClient;
import com.cyvanex.tellefen.ApplicationContext;
import com.cyvanex.tellefen.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellefen.model.user.UserCheckBindingPhoneBean;
import com.tellefen.usercenter.activity.CashActivity;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Main;

/**
 * The cash-out screen starts at the whole balance; an amount above it shows the tip and turns
 * the cash button off, and one back within it turns the button on again; a tap on it asks where to pay. On the
 * creator's cash-out screen (CashActivity) the user's balance and the server's amounts show, and a tapped amount plus the cash button
 * get the server's cash-out answer: no payout account is bound, so the app asks to bind one; the illustration
 * cash-out asks so too, in its words.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserCashActivityTest {

    @Test
    public void anAmountAboveTheBalanceIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        UserCashActivity screen = Robolectric.buildActivity(UserCashActivity.class,
                new Intent(app, UserCashActivity.class).putExtra("account_balance", "20.5")).setup().get();
        assertEquals("20.50", screen.editTextInputCashNum.getText().toString());

        screen.editTextInputCashNum.setText("21");
        assertEquals(View.VISIBLE, screen.textViewCashTips.getVisibility());
        assertFalse(screen.textViewCashBtn.isSelected());

        screen.editTextInputCashNum.setText("20");
        assertEquals(View.GONE, screen.textViewCashTips.getVisibility());
        assertTrue(screen.textViewCashBtn.isSelected());

        // A tap on the cash button asks where to pay the amount.
        screen.textViewCashBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click guard is static: let it re-enable for later tests
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.textView_zfbBtn).isShown());
    }

    /** An Alipay account that another user holds is named with that user's balances, and the unbind asks again in words. */
    @Test
    public void anAccountBoundElsewhereIsToldInWords() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        UserCashActivity screen = Robolectric.buildActivity(UserCashActivity.class).setup().get();
        UserCheckBindingPhoneBean held = new UserCheckBindingPhoneBean();
        held.state = -1;
        held.user_name = "书友";
        held.coin_balance = "5";
        held.arch_balance = "3";
        screen.onSuccessful(held, 5059, null); // the answer of checkBindZfb
        Dialog asked = ShadowDialog.getLatestDialog();
        assertEquals("该支付宝已绑定账号书友，需解除与原账号的绑定后才能绑定到当前账号，该账号剩余书币5、书券3。解除原绑定后，将绑定到当前账号。",
                ((TextView) asked.findViewById(R.id.textView_dialogContent)).getText().toString());
        asked.findViewById(R.id.textView_dialogLeftBtn).performClick();
        asked = ShadowDialog.getLatestDialog();
        assertEquals("确定解除账号书友与该支付宝的绑定，并绑定到当前账号吗？", ((TextView) asked.findViewById(R.id.textView_dialogContent)).getText().toString());
        assertEquals(app.getString(R.string.main_confirm_txt), ((TextView) asked.findViewById(R.id.textView_dialogLeftBtn)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click guard re-enables
    }

    private static JsonObject post(String server, String path, String json) throws Exception {
        Request request = new Request.Builder().url(server + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        return JsonParser.parseString(RetrofitClient.INSTANCE.getOkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(application = ApplicationContext.class)
    public void aTierAndTheCashButtonGetTheServersAnswer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "c2d3e4f5a6b70819");
        String server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        try {
            String userId = post(server, "app/user/check", "{\"deviId\":\"c2d3e4f5a6b70819\"}").getAsJsonObject("source").get("userId").getAsString();
            PrintStream out = System.out;
            ByteArrayOutputStream log = new ByteArrayOutputStream();
            System.setOut(new PrintStream(log, true));
            post(server, "app/user/phoneCode", "{\"phone\":\"13800000071\"}");
            System.setOut(out);
            Matcher code = Pattern.compile("code for 13800000071: (\\d+)").matcher(log.toString());
            assertTrue(code.find());
            post(server, "app/user/register", "{\"type\":3,\"phone\":\"13800000071\",\"code\":\"" + code.group(1) + "\",\"userId\":\"" + userId + "\"}");
            AccountBean.INSTANCE.setAccountId(userId);

            // Opened by its route alone (as the mine tab's 提现 does), the screen shows the user's balance.
            CashActivity screen = Robolectric.buildActivity(CashActivity.class).setup().get();
            for (int i = 0; i < 200 && (screen.getBindingView().recyclerViewCashList.getChildCount() < 3
                    || AccountBean.INSTANCE.getAccountBalance().equals("0.00")); i++) {
                idle();
            }
            assertEquals(post(server, "app/userAccount/getUserAccountInfo", "{\"userId\":\"" + userId + "\"}").getAsJsonObject("source")
                    .get("accountBalance").getAsString(), screen.getBindingView().textViewCashAccountNum.getText().toString());
            assertTrue(screen.getBindingView().recyclerViewCashList.getChildAt(0).getHeight() > 0);

            screen.getBindingView().recyclerViewCashList.getChildAt(0).findViewById(R.id.textView_cashTabText).performClick();
            idle();
            assertTrue(screen.getBindingView().textViewCashWxBtn.isSelected());
            screen.getBindingView().textViewCashWxBtn.performClick();
            for (int i = 0; i < 200 && screen.getSupportFragmentManager().findFragmentByTag("BindThirdDialog") == null; i++) {
                idle();
            }
            assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("BindThirdDialog"));

            // The illustration cash-out gets the same answer and asks the same in its own dialog.
            UserCashActivity cash = Robolectric.buildActivity(UserCashActivity.class, new Intent(app, UserCashActivity.class)
                    .putExtra("account_balance", AccountBean.INSTANCE.getAccountBalance())).setup().get();
            idle();
            cash.textViewCashBtn.performClick();
            idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.textView_wxBtn).performClick();
            Dialog asked = null;
            for (int i = 0; i < 200 && (asked = ShadowDialog.getLatestDialog()).findViewById(R.id.textView_dialogContent) == null; i++) {
                idle();
            }
            assertTrue(asked.isShowing());
            assertEquals(app.getString(R.string.main_bindwx_tips_txt), ((TextView) asked.findViewById(R.id.textView_dialogContent)).getText().toString());
            assertEquals(app.getString(R.string.main_now_bind_txt), ((TextView) asked.findViewById(R.id.textView_dialogRightBtn)).getText().toString());
        } finally {
            System.clearProperty("app.server");
        }
    }

    /** The reward income's year row shows the year, and a tap on it opens the year picker (the row was empty and 0 px high). */
    @Test
    public void theYearRowOpensTheYearPicker() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "c2d3e4f5a6b7081a");
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        try {
            UserRewardDetailsActivity screen = Robolectric.buildActivity(UserRewardDetailsActivity.class).setup().visible().get();
            View year = screen.findViewById(R.id.constraintLayout_yearText);
            assertTrue(year.isShown() && year.getHeight() > 0);
            assertEquals(year, screen.textViewCurrentYear.getParent());
            year.performClick();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            java.util.ArrayList<View> words = new java.util.ArrayList<>(); // its buttons read 取消 / 确定, not Cancel / OK
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(words, "取消", View.FIND_VIEWS_WITH_TEXT);
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(words, "确定", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(2, words.size());
            shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click guard re-enables
        } finally {
            System.clearProperty("app.server");
        }
    }

    /** Two tips received read their income (打赏收入10元, not null元), in the balance's movements too; a chosen year and a pull answer only that year's. */
    @Test
    public void theTipIncomeRowsReadTheirAmountAndTheChosenYear() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "c2d3e4f5a6b7081b");
        String server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        try {
            String[] ids = new String[2];
            for (int i = 0; i < 2; i++) {
                ids[i] = post(server, "app/user/check", "{\"deviId\":\"h6-tip-" + i + "\"}").getAsJsonObject("source").get("userId").getAsString();
                PrintStream out = System.out;
                ByteArrayOutputStream log = new ByteArrayOutputStream();
                System.setOut(new PrintStream(log, true));
                post(server, "app/user/phoneCode", "{\"phone\":\"1380000016" + i + "\"}");
                System.setOut(out);
                Matcher code = Pattern.compile("code for 1380000016" + i + ": (\\d+)").matcher(log.toString());
                assertTrue(code.find());
                post(server, "app/user/register", "{\"type\":3,\"phone\":\"1380000016" + i + "\",\"code\":\"" + code.group(1) + "\",\"userId\":\"" + ids[i] + "\"}");
            }
            for (int i = 0; i < 2; i++) { // the second user tips the first a flower (10 coins), twice
                post(server, "app/givereward/saveGiveReward", "{\"userId\":\"" + ids[1] + "\",\"propId\":1,\"num\":1,\"classId\":\"1\",\"classType\":1,\"rewardUid\":\"" + ids[0] + "\"}");
            }
            AccountBean.INSTANCE.setAccountId(ids[0]);
            UserRewardDetailsActivity screen = Robolectric.buildActivity(UserRewardDetailsActivity.class).setup().visible().get();
            for (int i = 0; i < 200 && screen.recyclerViewRewardDetails.getChildCount() < 2; i++) {
                idle();
            }
            assertEquals(2, screen.userAccountBalanceQuickAdapter.getItemCount());
            assertEquals("打赏收入10元", ((TextView) screen.recyclerViewRewardDetails.getChildAt(0).findViewById(R.id.textView_title)).getText().toString());
            // The money balance's movements (账户余额明细) are these tips as income, not the coin log.
            UserAccountBalanceDetailsActivity balance = Robolectric.buildActivity(UserAccountBalanceDetailsActivity.class).setup().visible().get();
            for (int i = 0; i < 200 && balance.recyclerViewBalanceDetails.getChildCount() < 2; i++) {
                idle();
            }
            assertEquals("打赏收入10元", ((TextView) balance.recyclerViewBalanceDetails.getChildAt(1).findViewById(R.id.textView_title)).getText().toString());

            // Last year picked (确定) and the list pulled down: none of this year's tips.
            screen.findViewById(R.id.constraintLayout_yearText).performClick();
            idle();
            String year = screen.textViewCurrentYear.getText().toString().replace("年", "");
            android.view.ViewGroup picker = (android.view.ViewGroup) ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            ((android.widget.NumberPicker) ((android.view.ViewGroup) picker.getChildAt(1)).getChildAt(0)).setValue(Integer.parseInt(year) - 1); // the wheel turned
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
            screen.smartRefreshLayoutBaseList.autoRefresh();
            for (int i = 0; i < 200 && screen.userAccountBalanceQuickAdapter.getItemCount() > 0; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                idle();
            }
            assertEquals(0, screen.userAccountBalanceQuickAdapter.getItemCount());
            assertEquals(View.VISIBLE, screen.textViewRewardIncomeEmpty.getVisibility());
        } finally {
            System.clearProperty("app.server");
            AccountBean.INSTANCE.setAccountId("");
        }
    }
}
