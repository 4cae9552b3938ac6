package com.cyvanex.tellefen.ui.user.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.config.tool.network.RetrofitClient;
import com.cyvanex.tellefen.ApplicationContext;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.login.activity.LogoutActivity;
import com.cyvanex.tellefen.view.ActivityUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;
import com.tellefen.login.view.LoginActivity;
import com.tencent.tauth.Tencent;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Main;

/**
 * A logged-in user proves who they are with a code sent to the account's phone, then changes
 * the phone: with the code sent to the new number, the screen binds it on the server and in the app.
 * A wrong code, in the identity check or in deleting the account, is told to the user.
 * The account screen's phone row opens that identity check; binding QQ or Alipay, whose apps this phone
 * lacks, tells the user so. The old account removal shows the phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserChangeMobileActivityTest {

    private String server;

    private JsonObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(server + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        return JsonParser.parseString(RetrofitClient.INSTANCE.getOkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    /** Asks for a code as the puzzle dialog does, and reads the code sent to phone from the SMS stand-in's log. */
    private String code(String phone, String request) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        post("app/user/phoneCode", request);
        System.setOut(out);
        Matcher code = Pattern.compile("code for " + phone + ": (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        return code.group(1);
    }

    @After
    public void tearDown() {
        System.clearProperty("app.server");
    }

    /** A user logged in by phone, in the app and on the stand-in server; returns the user id. */
    private String login(String phone) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        String device = "f4f4f4" + phone; // a device of its own for each test's user
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, device);
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        String userId = post("app/user/check", "{\"deviId\":\"" + device + "\"}").getAsJsonObject("source").get("userId").getAsString();
        String code = code(phone, "{\"phone\":\"" + phone + "\"}");
        post("app/user/register", "{\"type\":3,\"phone\":\"" + phone + "\",\"code\":\"" + code + "\",\"userId\":\"" + userId + "\"}");
        AccountBean.INSTANCE.setAccountId(userId);
        MMKVUserManager.getInstance().saveUserPhone(phone);
        return userId;
    }

    @Test
    public void changingThePhoneBindsTheNewNumber() throws Exception {
        String userId = login("13800000041");
        UserChangeMobileActivity screen = Robolectric.buildActivity(UserChangeMobileActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.editText_input_mobile)).setText("13800000042");
        ((EditText) screen.findViewById(R.id.editText_input_code)).setText(code("13800000042", "{\"phone\":\"13800000042\"}"));
        screen.findViewById(R.id.textView_changeBtn).performClick();
        for (int i = 0; i < 200 && !"13800000042".equals(MMKVUserManager.getInstance().getUserPhone()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("13800000042", MMKVUserManager.getInstance().getUserPhone());
        assertEquals("13800000042", post("app/user/getUserInfo", "{\"userId\":\"" + userId + "\"}").getAsJsonObject("source").get("phone").getAsString());
    }

    @Test
    public void theIdentityCheckTakesTheCodeSentToTheAccountsPhone() throws Exception {
        String userId = login("13800000043");
        // The identity check asks for a code without a number: it goes to the account's phone.
        String code = code("13800000043", "{\"userId\":\"" + userId + "\"}");
        String wrong = code.equals("000000") ? "111111" : "000000";
        UserAuthenticationActivity delete = Robolectric.buildActivity(UserAuthenticationActivity.class).setup().get();
        ((EditText) delete.findViewById(R.id.editText_input_code)).setText(wrong);
        delete.findViewById(R.id.textView_yzzxBtn).performClick();
        for (int i = 0; i < 200 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        UserSafetyVerifyActivity screen = Robolectric.buildActivity(UserSafetyVerifyActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.editText_input_code)).setText(wrong);
        screen.findViewById(R.id.textView_nextBtn).performClick();
        for (int i = 0; i < 200 && ShadowToast.shownToastCount() < 2; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(screen.getString(R.string.verification_code_error_text), ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.editText_input_code)).setText(code);
        screen.findViewById(R.id.textView_nextBtn).performClick();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals(UserChangeMobileActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void bindingQqOrAlipayWithoutThemSaysSo() throws Exception {
        login("13800000044");
        ApplicationContext.Companion.setMTencent(Tencent.createInstance("qq", RuntimeEnvironment.getApplication())); // as the app makes it
        UserAccountSafetyActivity screen = Robolectric.buildActivity(UserAccountSafetyActivity.class).setup().get();
        View qq = screen.findViewById(R.id.textView_bindQQBtn);
        for (int i = 0; i < 200 && qq.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The phone row shows the account's phone and opens the identity check that changing it starts with.
        View phone = screen.findViewById(R.id.relativeLayout_changeMobile);
        assertTrue(phone.isShown() && phone.getHeight() > 0);
        assertEquals("13800000044", ((TextView) screen.findViewById(R.id.textView_userPhone)).getText().toString());
        phone.performClick();
        assertEquals(UserSafetyVerifyActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click guard re-enables
        qq.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.qq_not_installed_text), ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.textView_bindZfbBtn).performClick();
        for (int i = 0; i < 200 && ShadowToast.shownToastCount() < 2; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(screen.getString(R.string.binding_failed_text), ShadowToast.getTextOfLatestToast());
        // The button that reads 退出登录 asks whether to log out (注销账号 goes on to removing the account).
        TextView logOut = screen.findViewById(R.id.textView_signOutBtn);
        assertEquals(screen.getString(R.string.user_login_out_text), logOut.getText().toString());
        logOut.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click guard re-enables
        TextView asked = ShadowDialog.getLatestDialog().findViewById(R.id.textView_dialogContent);
        assertEquals(screen.getString(R.string.sure_want_log_out_text), asked.getText().toString());
    }

    /** The old account removal shows the phone that the app's phone log-in saved. */
    @Test
    @Config(application = ApplicationContext.class)
    public void theRemovalScreenShowsThePhoneLoggedInWith() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "f4f4f4f4f4f40745");
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        AccountBean.INSTANCE.setUserLogin(0);
        shadowOf(app).clearNextStartedActivities();
        ActivityUtils.startLoginActivity(app, 1); // as the mine tab's head does
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        login.getBindingView().etInputPhone.setText("13800000045");
        login.getBindingView().etInputVerification.setText(code("13800000045", "{\"phone\":\"13800000045\"}"));
        login.getBindingView().btnUserAgreement.performClick();
        login.getBindingView().btnLogin.performClick();
        for (int i = 0; i < 200 && !"13800000045".equals(MMKVUserManager.getInstance().getUserPhone()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        LogoutActivity removal = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        assertEquals("已绑定手机 13800000045", ((TextView) removal.findViewById(R.id.phone)).getText().toString());
        // 获取验证码 sends a code to that phone and says so.
        removal.findViewById(R.id.validate_code).performClick();
        for (int i = 0; i < 200 && !"验证码已发送,请注意查收...".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("验证码已发送,请注意查收...", ShadowToast.getTextOfLatestToast());
    }
}
