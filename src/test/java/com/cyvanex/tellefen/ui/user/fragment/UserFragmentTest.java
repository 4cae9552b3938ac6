/*
 * Drives the mine tab from the visitor state to the logged-in state against a local server. The
 * fragment is fetched by its ARouter route and hosted in a bare FragmentActivity. The
 * LoginActivity is built from the intent the tab started, and the verification code is read from
 * the server's stdout. Once login succeeds, the test checks that the tab shows the server's
 * nickname and that its follow count and first service entry launch the expected screens. The
 * await helper both sleeps and advances the main looper, so network callbacks and layout passes
 * get a chance to run.
 */
package com.cyvanex.tellefen.ui.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.main.WebHtmlActivity;
import com.cyvanex.tellefen.ui.user.activity.UserPersonalHomeActivity;
import com.tellefen.login.view.LoginActivity;
import com.tellefen.usercenter.activity.CashActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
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

import standin.server.Main;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    /**
     * Resets the login flag along with the server property, so a following test starts again as a
     * visitor.
     */
    @After
    public void tearDown() {
        System.clearProperty("app.server");
        AccountBean.INSTANCE.setUserLogin(0);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each of up to 200 rounds sleeps 25 ms of real time and advances the looper by 50 ms, so
        // the loop gives up after about 5 s even if done never becomes true.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the frames that lay views out
        }
    }

    /**
     * A visitor's mine tab (/app/main_mine) asks to log in and its tap opens log-in; once logged
     * in by phone, the tab shows the server's name for the user, its follow count opens the user's own home
     * page, and a service entry opens its screen.
     */
    @Test
    public void visitorLogsInAndSeesTheirTab() throws Exception {
        // Paths here are appended without an app/ prefix, unlike the first test's paths.
        String base = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", base);
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "g1g1g1g1g1g1g1g1");
        // The flag must read 0 before the fragment is created, so that it renders the visitor
        // state.
        AccountBean.INSTANCE.setUserLogin(0);
        Fragment mine = (Fragment) ARouter.getInstance().build("/app/main_mine").navigation();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow creates the fragment's views synchronously, so textViewUserName can be read on
        // the next lines.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        UserFragment tab = (UserFragment) mine;
        assertEquals(app.getString(R.string.user_mine_login), tab.textViewUserName.getText().toString());

        tab.textViewUserName.performClick();
        // This intent is reused below to build the LoginActivity, so the screen gets the same
        // extras the tab sent.
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        // A separate OkHttpClient is used here, and the response is closed at once because only
        // the printed code is needed.
        new OkHttpClient().newCall(new Request.Builder().url(base + "user/phoneCode")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"phone\":\"13800000027\"}")).build()).execute().close();
        System.setOut(out);
        Matcher code = Pattern.compile("code for 13800000027: (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        await(() -> screen.getBindingView().btnLoginByQq.getWidth() > 0); // the QQ and WeChat buttons show
        TextView agreement = screen.getBindingView().tvUserAgreement; // its 《隐私政策》 and 《用户协议》 are links
        // The spans are read from the text itself, so this checks that both links are clickable
        // and not just styled.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Clicking the first link must start WebHtmlActivity, which is taken off the
        // started-activity queue by the next line.
        links[0].onClick(agreement);
        assertEquals(WebHtmlActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        screen.getBindingView().etInputPhone.setText("13800000027");
        screen.getBindingView().etInputVerification.setText(code.group(1));
        screen.getBindingView().btnUserAgreement.performClick();
        screen.getBindingView().btnLogin.performClick();
        // The name changes to the prefixed form only after the login reply arrives and the tab
        // refreshes, so this waits for that instead of a fixed delay.
        await(() -> tab.textViewUserName.getText().toString().startsWith("书友"));
        // AccountBean's account id is set by the login flow, so this fetches the profile of the
        // account that just logged in.
        String me = new OkHttpClient().newCall(new Request.Builder().url(base + "user/getUserInfo")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"userId\":\"" + AccountBean.INSTANCE.getAccountId() + "\"}")).build())
                .execute().body().string();
        // The raw response is passed as the failure message, and the check relies on the server
        // writing the nickname with no spaces around the colon.
        assertTrue(me, me.contains("\"nickname\":\"" + tab.textViewUserName.getText() + "\""));

        // Login and the earlier steps may have queued more started activities, so clearing makes
        // the next read return only the follow-count click.
        shadowOf(app).clearNextStartedActivities();
        tab.textViewFollowNum.performClick(); // the user's own home page, by their id
        Intent own = shadowOf(app).getNextStartedActivity();
        assertEquals(UserPersonalHomeActivity.class.getName(), own.getComponent().getClassName());
        assertEquals(AccountBean.INSTANCE.getAccountId(), own.getStringExtra("mUserId"));
        // getChildAt(0) is non-null only once the list has been laid out, which the frames
        // advanced in await provide.
        tab.recyclerViewMoreServices.getChildAt(0).performClick(); // cash-out, by its route
        assertEquals(CashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
