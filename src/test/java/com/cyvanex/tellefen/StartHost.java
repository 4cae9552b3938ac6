package com.cyvanex.tellefen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import standin.server.Main;

/**
 * The start host: runs the app in Robolectric as a phone would. The stand-in server starts and app.server points
 * at it; the manifest's Application starts; then the launcher (or host.activity by intent, with host.extras).
 * Each screen that the app starts is followed, the views named in host.tap are tapped in turn when they show (in
 * a dialog or the screen), a permission prompt is allowed, the manifest's services bind and the app's task shows
 * as on a phone, and a PNG of each screen reached goes to target/screens.
 * System properties: host.activity (class), host.extras (key=value, key:int=1, key:long=1, key:bool=true,
 * comma-separated), host.tap (view id names; name[i] taps the i-th child of that view), host.launches (how many
 * times the start is opened, each once the screens before it are quiet: 2 is a user's second launch).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {
    private static final String LAUNCHER = "com.tellefen.home.view.SplashActivity";
    private static final String HOME = "com.tellefen.home.view.HomeActivity";
    /** What a new user taps from the launcher: the consent dialog's agree, a gender, an age, then home's tabs. */
    private static final String USER_TAPS = "agree,userPreference_categoryBoy,yearChoice_recyclerView[0],linearLayout_category,linearLayout_mine";

    private final Application app = RuntimeEnvironment.getApplication();
    private final File screens = new File("target/screens");
    private int shot;
    private ShadowActivity.PermissionsRequest allowed;
    private ComponentName first;

    @BeforeClass
    public static void startServer() {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
    }

    @AfterClass
    public static void forgetServer() {
        System.clearProperty("app.server");
    }

    @Test
    public void startsAsAUserDoes() throws Exception {
        String start = System.getProperty("host.activity", LAUNCHER);
        boolean launcher = start.equals(LAUNCHER);
        LinkedList<String> taps = new LinkedList<>(list(System.getProperty("host.tap", launcher ? USER_TAPS : "")));
        screens.mkdirs();
        bindServices();
        playsSounds();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e7a1d2c9b3f4e60"); // as a phone has
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128); // as a phone has
        Intent intent = new Intent(launcher ? Intent.ACTION_MAIN : null).setClassName(app, start);
        if (launcher) intent.addCategory(Intent.CATEGORY_LAUNCHER);
        for (String extra : list(System.getProperty("host.extras", ""))) putExtra(intent, extra);

        List<String> reached = new ArrayList<>();
        for (int launch = Integer.getInteger("host.launches", 1); launch > 0; launch--) { // a user who opens it again
            Activity screen = open(intent, reached);
            for (int i = 0, quiet = 0; i < 600 && quiet < 50; i++, quiet++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20); // lets the server's answers arrive on the app's own threads
                Intent next = shadowOf(app).getNextStartedActivity();
                ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
                View target = taps.isEmpty() ? null : find(screen, taps.peek());
                if (next != null && (next = resolve(next)) != null) {
                    snap(screen, "left");
                    screen = open(next, reached);
                } else if (asked != null && asked != allowed) { // the user allows what the app asks for
                    allowed = asked;
                    shadowOf(app).grantPermissions(asked.requestedPermissions);
                    int[] granted = new int[asked.requestedPermissions.length];
                    screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                } else if (target != null) {
                    snap(screen, "tap-" + taps.poll());
                    target.performClick();
                } else {
                    continue;
                }
                quiet = 0;
            }
            snap(screen, "last");
            if (launch > 1) { // the user leaves the app before opening it again
                for (Dialog dialog : new ArrayList<>(ShadowDialog.getShownDialogs())) dialog.dismiss();
                screen.finish();
            }
        }
        assertTrue("reached " + reached + ", not tapped " + taps, taps.isEmpty()
                && reached.contains(launcher ? HOME : start));
    }

    /** As a phone binds: each service of the manifest connects with its own name and binder, and an unbind tells no one. */
    private void bindServices() throws Exception {
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        for (ServiceInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
            Intent intent = new Intent().setClassName(app, info.name);
            Service service = Robolectric.buildService(Class.forName(info.name).asSubclass(Service.class), intent).create().get();
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), service.onBind(intent));
        }
    }

    /** As a phone's player does: a sound at a URL lasts as long as its WAV header says (data size over byte rate). */
    private static void playsSounds() throws Exception {
        Field url = DataSource.class.getDeclaredField("dataSource");
        url.setAccessible(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            try (InputStream in = new URL((String) url.get(source)).openStream()) {
                ByteBuffer head = ByteBuffer.wrap(in.readNBytes(44)).order(ByteOrder.LITTLE_ENDIAN);
                return new ShadowMediaPlayer.MediaInfo((int) (head.getInt(40) * 1000L / head.getInt(28)), 0);
            } catch (Exception e) {
                return null;
            }
        });
    }

    /** The activity of this app that the intent names, or that the manifest resolves it to; null if none. */
    private Intent resolve(Intent intent) {
        if (intent.getComponent() != null) return intent;
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        return info == null || !app.getPackageName().equals(info.activityInfo.packageName) ? null
                : new Intent(intent).setClassName(app, info.activityInfo.name);
    }

    private Activity open(Intent intent, List<String> reached) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo(); // the app's own task, as a phone reports it
        task.baseActivity = first = first == null ? intent.getComponent() : first;
        task.topActivity = intent.getComponent();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        reached.add(type.getName());
        return activity;
    }

    /** The shown view of that id name (name[i]: its i-th child), in the topmost dialog first, then the screen. */
    private View find(Activity screen, String name) {
        int index = name.endsWith("]") ? Integer.parseInt(name.substring(name.indexOf('[') + 1, name.length() - 1)) : -1;
        int id = app.getResources().getIdentifier(index < 0 ? name : name.substring(0, name.indexOf('[')), "id",
                app.getPackageName());
        for (View root : windows(screen)) {
            View view = id == 0 ? null : root.findViewById(id);
            if (view != null && index >= 0) {
                view = view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > index
                        ? ((ViewGroup) view).getChildAt(index) : null;
            }
            if (view != null && view.isShown()) return view;
        }
        return null;
    }

    /** The decor views on screen, topmost first: the shown dialogs, then the activity's window. */
    private List<View> windows(Activity screen) {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) roots.add(dialogs.get(i).getWindow().getDecorView());
        }
        roots.add(screen.getWindow().getDecorView());
        return roots;
    }

    /** Writes the screen with its dialogs drawn over it, bottom first, as NN-Class-what.png. */
    private void snap(Activity screen, String what) throws Exception {
        View decor = screen.getWindow().getDecorView();
        int w = Math.max(decor.getWidth(), 1), h = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        List<View> roots = windows(screen);
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            canvas.save();
            canvas.translate((w - root.getWidth()) / 2f, (h - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        String name = String.format("%02d-%s-%s.png", ++shot, screen.getClass().getSimpleName(), what);
        try (FileOutputStream out = new FileOutputStream(new File(screens, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void putExtra(Intent intent, String extra) {
        String key = extra.substring(0, extra.indexOf('=')), value = extra.substring(extra.indexOf('=') + 1);
        if (key.endsWith(":int")) intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
        else if (key.endsWith(":long")) intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
        else if (key.endsWith(":bool")) intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
        else intent.putExtra(key, value);
    }

    private static List<String> list(String value) {
        return value.isEmpty() ? new ArrayList<>() : Arrays.asList(value.split(","));
    }
}
