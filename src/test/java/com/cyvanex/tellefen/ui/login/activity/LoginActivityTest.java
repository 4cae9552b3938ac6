package com.cyvanex.tellefen.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.tellefen.R;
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

/** F3: a phone number and the SMS code it was sent log the user in, everywhere in the app, and close the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginActivityTest {

    @After
    public void tearDown() {
        System.clearProperty("app.server");
        com.cyvanex.config.global.bean.AccountBean.INSTANCE.setUserLogin(0);
    }

    @Test
    public void phoneAndSmsCodeLogIn() throws Exception {
        String base = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", base);
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "f3f3f3f3f3f3f3f3");
        // The stand-in's SMS gateway writes the code to the server's log.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        new OkHttpClient().newCall(new Request.Builder().url(base + "user/phoneCode")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"phone\":\"13800000002\"}")).build()).execute().close();
        System.setOut(out);
        Matcher code = Pattern.compile("code for 13800000002: (\\d+)").matcher(log.toString());
        assertTrue(code.find());

        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.editText_inputPhone)).setText("13800000002");
        ((EditText) screen.findViewById(R.id.editText_inputValidationCode)).setText(code.group(1));
        ((CheckBox) screen.findViewById(R.id.checkBox_readAgreement)).setChecked(true);
        screen.findViewById(R.id.textView_login).performClick();
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
        // One log-in counts wherever the app asks (F1, F2).
        assertTrue(com.cyvanex.config.tool.UserUtils.isLogin() && com.cyvanex.tellefen.commonlib.utils.UserUtils.isLogin());
        String me = new OkHttpClient().newCall(new Request.Builder().url(base + "user/getUserInfo")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"other_user_id\":\"" + UserUtils.getUserId() + "\"}")).build())
                .execute().body().string();
        assertTrue(me, me.contains("\"phone\":\"13800000002\""));
    }
}
