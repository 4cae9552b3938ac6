/*
 * Robolectric tests of phone log-in against a local HTTP server. The send button opens a slide
 * puzzle that solvePuzzle drags into place; the server prints the SMS code to standard output,
 * where the test captures it, and that code logs the user in. Another test checks the account
 * screen's countdown by moving the looper clock on. A third calls onSuccessful directly and
 * records the EventLoginBean it posts through the Told subscriber. tearDown clears the server URL
 * and the shared log-in flag.
 */
package com.cyvanex.tellefen.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.event.EventLoginBean;
import com.cyvanex.ksgb.fastread.model.user.RegisterBean;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.user.activity.UserLoginActivity;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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
 * A phone number and the SMS code sent to it once the slide puzzle is solved log the user in, everywhere in
 * the app, and close the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginActivityTest {

    @After
    public void tearDown() {
        System.clearProperty("app.server");
        // AccountBean is a shared singleton, so the flag a log-in sets here is reset to 0 before
        // the next test runs.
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
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Before any send, the button shows the get-code text that the countdown later replaces.
        assertEquals(app.getString(R.string.user_get_code_text), ((TextView) screen.findViewById(R.id.textView_sendValidationCode)).getText().toString());
        ((EditText) screen.findViewById(R.id.editText_inputPhone)).setText("13800000002");
        ((CheckBox) screen.findViewById(R.id.checkBox_readAgreement)).setChecked(true);
        // The code is sent once the slide puzzle is solved; the stand-in's SMS gateway writes it to the server's log.
        PrintStream out = System.out;
        // Capture starts before the click, because the code is printed while the request made
        // after the puzzle is being handled.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        screen.findViewById(R.id.textView_sendValidationCode).performClick();
        solvePuzzle();
        // Waits for the line that names this phone; the loop ends on that line or after 200
        // rounds.
        for (int i = 0; i < 200 && !log.toString().contains("code for 13800000002: "); i++) {
            idle();
        }
        // Restored before asserting, so any failure prints to the real console.
        System.setOut(out);
        Matcher code = Pattern.compile("code for 13800000002: (\\d+)").matcher(log.toString());
        // The log is the failure message, so a miss shows what the server printed.
        assertTrue(log.toString(), code.find());
        // The send button counts down (its first tick comes from a timer thread).
        for (int i = 0; i < 200 && !((TextView) screen.findViewById(R.id.textView_sendValidationCode)).getText().toString().matches("\\d+s"); i++) {
            idle();
        }
        // Matches texts such as 59s.
        assertTrue(((TextView) screen.findViewById(R.id.textView_sendValidationCode)).getText().toString().matches("\\d+s"));

        ((EditText) screen.findViewById(R.id.editText_inputValidationCode)).setText(code.group(1));
        // The click sends the phone and the code; on success the screen finishes, which the loop
        // waits for.
        screen.findViewById(R.id.textView_login).performClick();
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            idle();
        }
        assertTrue(screen.isFinishing());
        // One log-in counts wherever the app asks.
        assertTrue(com.cyvanex.config.tool.UserUtils.isLogin() && com.cyvanex.tellefen.commonlib.utils.UserUtils.isLogin());
        // Asks the server for the profile of the id the app now holds, and checks that its phone
        // is the number that logged in.
        String me = new OkHttpClient().newCall(new Request.Builder().url(base + "user/getUserInfo")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"other_user_id\":\"" + UserUtils.getUserId() + "\"}")).build())
                .execute().body().string();
        assertTrue(me, me.contains("\"phone\":\"13800000002\""));
    }

    /** The account screen's log-in counts its send button down from 60 once the puzzle passes, then frees it. */
    @Test
    public void theSendButtonCountsDownOnceThePuzzlePasses() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        // This screen exposes its views as fields, so the test uses them directly; its agreement
        // control is an image marked selected rather than a CheckBox.
        UserLoginActivity screen = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        screen.editTextInputMobile.setText("13800000003");
        screen.imageViewLoginCheckbtn.setSelected(true);
        screen.textViewSendCode.performClick();
        solvePuzzle();
        // The countdown text ends in s, for example 60s, which the plain resend text does not.
        for (int i = 0; i < 200 && !screen.textViewSendCode.getText().toString().endsWith("s"); i++) {
            idle();
        }
        // The first tick shows the whole seconds left, 60 or (once the clock has moved on) 59.
        String first = screen.textViewSendCode.getText().toString();
        assertTrue(first, first.equals(app.getString(R.string.resend_text) + "60s") || first.equals(app.getString(R.string.resend_text) + "59s"));
        // Moves the looper clock on 61 seconds, one past the count, so the last tick runs and the
        // text returns to the plain resend text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(app.getString(R.string.resend_text), screen.textViewSendCode.getText().toString());
    }

    /** One-tap log-in hands on to this screen with login_event_from; the log-in tells it on, so the space's follow or comment goes on. */
    @Test
    public void theLogInTellsWhichTapAskedForIt() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "f2f2f2f2f2f2f2f2");
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class,
                new Intent(app, LoginActivity.class).putExtra("login_event_from", 100006)).setup().get(); // as FlashLoginActivity hands on
        Told listener = new Told();
        EventBus.getDefault().register(listener);
        RegisterBean registered = new RegisterBean();
        registered.islogin = 1;
        registered.user_id = "1001";
        // Calls the success callback directly, with islogin set, instead of going through the
        // server, passing a mutable HashMap built from a one-entry map.
        screen.onSuccessful(registered, 50001, new HashMap<>(Collections.singletonMap("type", "3")));
        // Unregistered before the assertion, so the listener is off the shared default bus even if
        // the check fails.
        EventBus.getDefault().unregister(listener);
        // Exactly one event was posted, and it carries the 100006 from the intent unchanged.
        assertEquals(Collections.singletonList(100006), listener.told);
    }

    public static class Told {
        final List<Integer> told = new ArrayList<>();

        @Subscribe
        public void on(EventLoginBean bean) {
            told.add(bean.eventFrom);
        }
    }

    /**
     * 25 ms of real time lets background threads reply, and 20 ms of looper clock runs what they
     * posted plus any tasks that fall due in that time.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Drags the puzzle's slider, as a user does, until the piece sits over the hole drawn in the picture, and lets go. */
    private static void solvePuzzle() throws Exception {
        // Holds the puzzle's picture, piece and slider, in that order.
        View[] views = new View[3];
        // Re-reads the latest dialog each round until its slider is enabled, for at most 200
        // rounds.
        for (int i = 0; i < 200 && (views[2] == null || !views[2].isEnabled()); i++) {
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null) {
                views = new View[]{dialog.findViewById(R.id.puzzle_bg), dialog.findViewById(R.id.puzzle_block), dialog.findViewById(R.id.control)};
            }
        }
        ImageView picture = (ImageView) views[0];
        View piece = views[1], slider = views[2];
        assertTrue(slider.isEnabled());
        // The picture (280 x 160 as served) and the piece (44 x 44) show at the same scale.
        assertEquals(picture.getWidth() * 160 / 280, picture.getHeight());
        // At that width, the piece must be 560 * 44 / 280 = 88 wide.
        assertEquals(picture.getWidth() * 44 / 280, piece.getWidth());
        Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        int hole = -1;
        // Scanning column by column finds the leftmost pixel of that exact colour. Its x is scaled
        // from bitmap to view pixels: x 150 in a 280-wide bitmap shown 560 wide gives 300.
        for (int x = 0; x < shown.getWidth() && hole < 0; x++) {
            for (int y = 0; y < shown.getHeight() && hole < 0; y++) {
                if (shown.getPixel(x, y) == 0xFF1E2F40) hole = x * picture.getWidth() / shown.getWidth();
            }
        }
        // Fails both when no pixel matched and when the hole sits at x 0.
        assertTrue(hole > 0);
        // Touches along the slider's vertical centre.
        float y = slider.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // All events share one timestamp, and the drag starts at x 0.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
        int x = 0;
        // Moves one pixel at a time, idling after each move so the piece's margin updates. It
        // stops when the left margin reaches the hole or x passes the slider's width.
        for (; x <= slider.getWidth() && ((ViewGroup.MarginLayoutParams) piece.getLayoutParams()).leftMargin < hole; x++) {
            slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
            idle();
        }
        // x was incremented after the last move, so x - 1 lifts the finger where the drag stopped.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x - 1, y, 0));
    }
}
