/*
 * Drives the VIP purchase screens under Robolectric against a local server reached through the
 * app.server property. The first test starts with a device-checked visitor, whose bundle tap must
 * start LoginActivity. The same account is then registered by phone, and its Alipay bundle tap
 * creates an order that the server still reports unpaid, with the failure toast shown and no
 * success dialog. The second test checks that the older charge screen shows two bundles, the
 * user's name and the pay button. Server calls go through post, and every wait goes through
 * idleUntil.
 */
package com.cyvanex.tellefen.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.config.tool.network.RetrofitClient;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.user.fragment.UserVipFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.login.view.LoginActivity;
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
import org.robolectric.shadows.ShadowToast;

import standin.server.Main;

/**
 * A visitor, whom the server's conduct answer does not let pay, is sent to log in by a tap on a VIP
 * bundle; a logged-in user chooses Alipay and taps a bundle, which starts the payment; the server
 * makes the order with its Alipay order string, the billing stand-in never pays it, so the app shows its
 * payment-failed toast, no success, and the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserVipActivityTest {

    /**
     * Base URL of the local server, set by each test before post is called; post prepends it to
     * every path.
     */
    private String server;

    private JsonObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(server + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // Uses the app's shared OkHttp client from RetrofitClient and parses the whole body as one
        // JSON object; a body that is not an object makes getAsJsonObject throw.
        return JsonParser.parseString(RetrofitClient.INSTANCE.getOkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    private void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        // At most 200 rounds of a 25 ms sleep plus a main-looper drain, about five seconds. It
        // never fails on its own when time runs out, so a miss shows up only in whatever the
        // caller checks next.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void tearDown() {
        System.clearProperty("app.server");
    }

    @Test
    public void anAlipayOrderStaysUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        ARouter.init(app);
        // This id is also sent as deviId in the check call below, so the device the app reports
        // matches the account the server creates.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "c1d2e3f4a5b60718");
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        String userId = post("app/user/check", "{\"deviId\":\"c1d2e3f4a5b60718\"}").getAsJsonObject("source").get("userId").getAsString();
        AccountBean.INSTANCE.setAccountId(userId);
        // Login state 0 marks the visitor case; it is set to 1 only after the phone registration
        // below.
        AccountBean.INSTANCE.setUserLogin(0);
        UserHttpClient.getInstance().getUserConduct(app);
        // The conduct request is asynchronous; the wait ends once MMKVUserManager reads a
        // coin-discount flag of 1.
        idleUntil(() -> MMKVUserManager.getInstance().getUserIsCoinDiscount() == 1);
        // With noLoginCharge false, the visitor's bundle tap is expected to open LoginActivity
        // instead of starting a payment.
        assertFalse(MMKVUserManager.getInstance().noLoginCharge());
        UserVipActivity visitorScreen = Robolectric.buildActivity(UserVipActivity.class).setup().get();
        UserVipFragment visitorVip = (UserVipFragment) visitorScreen.getSupportFragmentManager().getFragments().get(0);
        RecyclerView visitorBundles = visitorVip.requireView().findViewById(R.id.userVip_ChargeRecyclerView);
        idleUntil(() -> visitorBundles.getChildCount() == 2);
        // Alipay is selected before the bundle tap, in both the visitor and the logged-in flow.
        visitorVip.requireView().findViewById(R.id.userVip_zfbView).performClick();
        visitorBundles.getChildAt(0).findViewById(R.id.shadowLayout_vip_charge_item).performClick();
        // A one-element array lets the lambda keep the intent, because lambdas capture only
        // effectively final locals. getNextStartedActivity removes the intent it returns, so the
        // first non-null result must be kept.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        visitorScreen.finish();

        // The server prints the verification code to standard output. Stdout is swapped for an
        // in-memory stream only around the phoneCode call and restored right after, then the regex
        // reads the digits that follow the phone number.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        post("app/user/phoneCode", "{\"phone\":\"13800000003\"}");
        System.setOut(out);
        Matcher code = Pattern.compile("code for 13800000003: (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        // Registers the phone with the read code against the same userId, so the logged-in flow
        // below uses the visitor's account.
        post("app/user/register", "{\"type\":3,\"phone\":\"13800000003\",\"code\":\"" + code.group(1) + "\",\"userId\":\"" + userId + "\"}");
        AccountBean.INSTANCE.setAccountId(userId);
        AccountBean.INSTANCE.setUserLogin(1);

        UserVipActivity screen = Robolectric.buildActivity(UserVipActivity.class).setup().get();
        UserVipFragment vip = (UserVipFragment) screen.getSupportFragmentManager().getFragments().get(0);
        RecyclerView bundles = vip.requireView().findViewById(R.id.userVip_ChargeRecyclerView);
        // On the second screen the wait is followed by an assert, so a timeout fails here rather
        // than at the tap.
        idleUntil(() -> bundles.getChildCount() == 2);
        assertEquals(2, bundles.getChildCount());

        vip.requireView().findViewById(R.id.userVip_zfbView).performClick();
        Thread.sleep(900); // a bundle tap pays only once the visitor's tap is 800 ms old (QuickClickUtils)
        bundles.getChildAt(0).findViewById(R.id.shadowLayout_vip_charge_item).performClick();
        // The wait ends when the fragment holds a non-empty order id, which the isSuccessful query
        // below sends back to the server.
        idleUntil(() -> !vip.getMOrderId().isEmpty());
        assertTrue(bundles.getChildAt(0).isSelected());
        // The order carries Alipay's order string, so the Alipay stand-in is reached; its unpaid answer shows the toast.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        Toast failed = ShadowToast.getLatestToast();
        assertEquals(app.getString(R.string.main_pay_fail_txt), ((TextView) failed.getView()).getText().toString());
        // Asks the server directly whether this order was paid; the expected message is its unpaid
        // answer.
        assertEquals("订单未支付", post("app/payment/isSuccessful", "{\"userId\":\"" + userId + "\",\"orderId\":\"" + vip.getMOrderId() + "\"}").get("message").getAsString());
        // No success dialog may have been created for the unpaid order.
        assertNull(vip.getUserVipChargeSuccessDialog());
    }

    /** The old VIP screen: the server's two bundles show in its menu, over the pay button in words. */
    @Test
    public void theOldScreenShowsItsBundles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        JsonObject check = post("app/user/check", "{\"deviId\":\"h1-old\"}").getAsJsonObject("source");
        AccountBean.INSTANCE.setAccountId(check.get("userId").getAsString());
        // Only the device check is done here; the login state is set to 1 without any phone
        // registration.
        AccountBean.INSTANCE.setUserLogin(1);
        UserVipChargeActivity screen = Robolectric.buildActivity(UserVipChargeActivity.class).setup().get();
        // Waits for both conditions at once: two menu rows and a nickname other than 新用户, which is
        // then compared with the check answer's userName.
        idleUntil(() -> screen.recyclerViewVipMenu.getChildCount() == 2 && !"新用户".equals(screen.chargeNikename.getText().toString()));
        assertEquals(check.get("userName").getAsString(), screen.chargeNikename.getText().toString()); // the user's own name
        assertEquals(2, screen.recyclerViewVipMenu.getChildCount());
        // The second menu row must be laid out with a nonzero height and be shown.
        assertTrue(screen.recyclerViewVipMenu.getChildAt(1).getHeight() > 0 && screen.recyclerViewVipMenu.getChildAt(1).isShown());
        // The button's own text is the assertion message, so a failure reports what was actually
        // read.
        assertTrue(screen.textViewPay.getText().toString(), screen.textViewPay.isShown() && screen.textViewPay.getText().toString().contains("立即"));
    }
}
