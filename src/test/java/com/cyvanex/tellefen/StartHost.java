package com.cyvanex.tellefen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import standin.server.Main;

/**
 * The start host: runs the app in Robolectric as a phone would. The manifest's Application starts, then
 * one screen by intent (the launcher by default); each screen that the app starts next is followed, the
 * views named in start.taps are tapped in turn when they show (in a dialog or the screen), and a PNG of
 * each screen reached is written to start.screens. The stand-in server is started first.
 * System properties: start.activity (class), start.extras (key=value, key:int=1, key:long=1,
 * key:bool=true, comma-separated), start.taps (view id names; name[i] taps the i-th child of that view),
 * start.expect (the class a run must reach), start.screens (folder), start.rounds (100 ms steps).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {
    private static final String LAUNCHER = "com.tellefen.home.view.SplashActivity";

    private final Application app = RuntimeEnvironment.getApplication();
    private File screens;
    private int shot;

    @Test
    public void startsFromTheLauncherToHome() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        String start = System.getProperty("start.activity", LAUNCHER);
        boolean launcher = start.equals(LAUNCHER);
        LinkedList<String> taps = new LinkedList<>(list(System.getProperty("start.taps",
                launcher ? "agree,userPreference_categoryBoy,yearChoice_recyclerView[0]" : "")));
        String expect = System.getProperty("start.expect", launcher ? "com.tellefen.home.view.HomeActivity" : start);
        screens = new File(System.getProperty("start.screens", "target/screens"));
        screens.mkdirs();
        // The user allows what the app asks for.
        String[] wanted = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (wanted != null) shadowOf(app).grantPermissions(wanted);

        Intent intent = new Intent(launcher ? Intent.ACTION_MAIN : null).setClassName(app, start);
        if (launcher) intent.addCategory(Intent.CATEGORY_LAUNCHER);
        for (String extra : list(System.getProperty("start.extras", ""))) putExtra(intent, extra);

        List<String> reached = new ArrayList<>();
        Activity screen = open(intent, reached);
        int rounds = Integer.getInteger("start.rounds", 300);
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20); // lets the server's answers arrive on the app's own threads
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                screen = open(next, reached);
            } else if (!taps.isEmpty() && tap(screen, taps.peek())) {
                taps.poll();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                snap(screen, "tap");
            }
        }
        snap(screen, "last");
        assertTrue("reached " + reached + ", expected " + expect, reached.contains(expect));
    }

    private Activity open(Intent intent, List<String> reached) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        reached.add(type.getName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        snap(activity, "open");
        return activity;
    }

    /** Taps the view named by its id (name[i]: the i-th child), looked for in the shown dialogs, then the screen. */
    private boolean tap(Activity screen, String name) {
        int index = -1;
        if (name.endsWith("]")) {
            index = Integer.parseInt(name.substring(name.indexOf('[') + 1, name.length() - 1));
            name = name.substring(0, name.indexOf('['));
        }
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        for (View root : windows(screen)) {
            View view = id == 0 ? null : root.findViewById(id);
            if (view != null && index >= 0) {
                view = view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > index
                        ? ((ViewGroup) view).getChildAt(index) : null;
            }
            if (view != null && view.isShown()) {
                return view.performClick();
            }
        }
        return false;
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
