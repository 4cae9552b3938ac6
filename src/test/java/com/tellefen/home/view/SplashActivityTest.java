/*
 * Drives SplashActivity under Robolectric through three start-up paths against a local server from
 * Main.start, whose address is put into the app.server property: a first start that agrees to the
 * consent dialog and skips onboarding, a returning user's cold push, and a Xiaomi phone sent to
 * the app settings and back. The tests alternate idling the main looper with short real sleeps so
 * background network work can finish, and follow the screens by popping started intents from the
 * application's shadow.
 */
package com.tellefen.home.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.DialogFragment;

import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.DeployBean;
import com.cyvanex.config.tool.keyvalue.MmkvKeyValueMgr;
import com.cyvanex.tellefen.ui.user.activity.UserMyMessageActivity;
import com.tellefen.model.user.MessageBean;
import com.tellefen.home.R;
import com.tellefen.usercenter.activity.UserSexChoiceActivity;
import com.tellefen.usercenter.activity.UserYearChoiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import standin.server.Main;

/** From the launcher a new user agrees, allows the prompt, is checked with the server and sent to the gender choice (a cold push's message with it, on to home). */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void aNewUserAgreesAndIsSentToOnboarding() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A first start on a fresh server: earlier tests in this JVM may leave either behind.
        DeployBean.INSTANCE.setFirstStart(true);
        AccountBean.INSTANCE.clear();
        // Stops any server an earlier test left running so the one started next begins fresh;
        // start is given 0 and its return value is used as the port in the address.
        Main.stop();
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e7a1d2c9b3f4e60");
        // setup() takes the splash through create, start and resume with a message of type 3
        // attached, which the last assertion expects to find still attached on the intent that
        // opens home.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(app, SplashActivity.class).putExtra("messageBean", new MessageBean(3, null))).setup().get(); // as a cold push starts it
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up only after idling the main looper; tapping its agree button is what moves the
        // splash on to the permission request checked next.
        DialogFragment consent = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("PermissionAlertDialog");
        consent.getDialog().findViewById(R.id.agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        if (asked != null) { // the prompt shows once a day
            // new int[1] is {0}, which is PERMISSION_GRANTED, so the first requested permission is
            // answered as granted.
            splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[1]);
        }

        Intent next = shadowOf(app).getNextStartedActivity(); // the permission prompt
        // Waits at most 100 rounds, each advancing the main looper's clock by 100 ms and sleeping
        // 20 ms of real time so network threads can answer; getNextStartedActivity removes each
        // intent it returns, so intents without a component are dropped on the way.
        for (int i = 0; i < 100 && (next == null || next.getComponent() == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(UserSexChoiceActivity.class.getName(), next.getComponent().getClassName());
        // The push's message goes on through both onboarding screens (skipped) to home.
        for (String screen : new String[] {UserYearChoiceActivity.class.getName(), HomeActivity.class.getName()}) {
            // Each screen is built from the very intent that started it, so its extras, including
            // the message, are what it sees; the skip button with the same id is tapped on both
            // screens.
            Activity onboarding = Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            onboarding.findViewById(com.tellefen.usercenter.R.id.textView_sexChoiceJumpTxt).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            assertEquals(screen, next.getComponent().getClassName());
        }
        assertEquals(3, ((MessageBean) next.getSerializableExtra("messageBean")).type);
        System.clearProperty("app.server");
    }

    /** A cold push (the splash started with its message) for a returning user reaches home, which opens the message's screen. */
    @Test
    public void aColdPushForAReturningUserOpensItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeployBean.INSTANCE.setFirstStart(false);
        Main.stop();
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a6-returning");
        Intent push = new Intent(app, SplashActivity.class).putExtra("messageBean", new MessageBean(3, null));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && (next == null || next.getComponent() == null); i++) {
            ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
            // getLastRequestedPermission keeps returning the same request, so it is answered only
            // in the first round.
            if (asked != null && i == 0) splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[1]);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Home is built from the splash's intent, so it receives the type 3 message and is
        // expected to start that message's screen.
        Robolectric.buildActivity(HomeActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        String opened = null;
        // Drains started intents until UserMyMessageActivity has been seen or none are left;
        // opened holds the last class name read, or null for an intent without a component.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null && !UserMyMessageActivity.class.getName().equals(opened); ) {
            opened = started.getComponent() == null ? null : started.getComponent().getClassName();
        }
        assertEquals(UserMyMessageActivity.class.getName(), opened); // type 3: the message centre
        System.clearProperty("app.server");
    }

    /** On a Xiaomi phone with the phone permission turned off, the user opens the app's settings from the splash and comes back: the app goes on to home. */
    @Test
    public void comingBackFromTheAppSettingsOpensHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeployBean.INSTANCE.setFirstStart(false);
        Main.stop();
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1-app-settings");
        MmkvKeyValueMgr.INSTANCE.put("requestPermissionsTime", ""); // today's prompt not yet shown
        // Build.MANUFACTURER is a final static field, so it is set through reflection for the
        // splash to see a Xiaomi phone.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
        // The phone-state app-op is set to ignored for this app, so AppOpsManager reports it off
        // even though the permission result below reports it granted.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_READ_PHONE_STATE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[1]);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // to the app's settings
        shadowOf(Looper.getMainLooper()).idle();
        // The settings screen must have been started for a result, since receiveResult matches
        // this intent to deliver RESULT_CANCELED back to the splash.
        Intent settings = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        shadowOf(splash).receiveResult(settings, Activity.RESULT_CANCELED, null); // back from the settings
        String opened = null;
        for (int i = 0; i < 100 && !HomeActivity.class.getName().equals(opened); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) opened = next.getComponent().getClassName();
        }
        assertEquals(HomeActivity.class.getName(), opened);
        System.clearProperty("app.server");
    }
}
