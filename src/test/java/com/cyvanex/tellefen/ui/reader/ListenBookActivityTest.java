package com.cyvanex.tellefen.ui.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.reader.audio.AudioPlayerService;
import com.cyvanex.tellefen.ui.reader.audio.State;
import com.cyvanex.tellefen.ui.reader.fragment.CheckListenWifeDialogFragment;
import com.cyvanex.tellefen.ui.reader.fragment.ListenAdUnLockDialogFragment;
import com.cyvanex.tellefen.ui.reader.fragment.ListenVipUnLockDialogFragment;
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity;
import com.tellefen.home.view.HomeActivity;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.server.Main;

/**
 * An audio book's free chapters, as the stand-in server answers them, play from the player screen on the
 * device's media player with no unlock asked; the progress moves, next and previous change the chapter, and home
 * shows the mini player while it plays, even a home opened after the book started; its tap opens the player.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenBookActivityTest {

    @After
    public void tearDown() {
        System.clearProperty("app.server");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void freeChaptersPlayAndNextAndPreviousChangeThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "d1e2f3a4b5c60718");
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        // The device's player: each sound lasts 5 s; the service binds as a phone binds it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        AudioPlayerService service = Robolectric.buildService(AudioPlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioPlayerService.class), service.onBind(null));

        // The user comes from home, which keeps the audio book's mini player.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup().pause();
        ListenBookActivity screen = Robolectric.buildActivity(ListenBookActivity.class,
                new Intent(app, ListenBookActivity.class).putExtra("key_book_id", "5")).setup().get();
        // The screen goes on with the book's chapter; off Wi-Fi the user agrees to play on mobile data.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("PlayerFlowHintDialogFragment") != null);
        DialogFragment hint = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("PlayerFlowHintDialogFragment");
        hint.requireView().findViewById(R.id.positive).performClick();
        // The header names the book's author between its category and its chapter count (book 5 has no related book).
        assertEquals("有声工作室", ((TextView) screen.findViewById(R.id.author)).getText().toString());
        // Its category is the book's own (有声), not 暂无分类.
        assertEquals("有声", ((TextView) screen.findViewById(R.id.label)).getText().toString());
        waitFor(() -> service.getState() == State.STARTED && "5001".equals(service.getBean().getAudio_id()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(((SeekBar) screen.findViewById(R.id.seek_bar)).getProgress() > 0);

        screen.findViewById(R.id.next).performClick();
        waitFor(() -> service.getState() == State.STARTED && "5002".equals(service.getBean().getAudio_id()));
        screen.findViewById(R.id.last).performClick();
        waitFor(() -> service.getState() == State.STARTED && "5001".equals(service.getBean().getAudio_id()));
        assertEquals("5001", screen.getPlayChapter().chapter_id);
        // Back on home while it plays, the mini player shows.
        home.resume();
        assertTrue(ListenPlayMini.getInstance(home.get()).popupWindow.isShowing());
        // So does a home opened while it plays, and a tap on the mini player opens the player screen.
        HomeActivity later = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListenPlayMini mini = ListenPlayMini.getInstance(later);
        assertTrue(mini.popupWindow.isShowing());
        mini.popupWindow.getContentView().performClick();
        Intent opened = shadowOf(later).getNextStartedActivity();
        while (opened != null && !ListenBookActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(later).getNextStartedActivity();
        }
        assertEquals("5", opened.getStringExtra("key_book_id"));
    }

    /** The VIP unlock dialog is re-created when the screen rotates, and its confirm button still opens the VIP page. */
    @Test
    public void theVipUnlockDialogSurvivesARotation() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        ListenVipUnLockDialogFragment.Companion.show(host.get());
        shadowOf(Looper.getMainLooper()).idle();
        host.recreate();
        DialogFragment again = (DialogFragment) host.get().getSupportFragmentManager().findFragmentByTag("ListenVipUnLockDialogFragment");
        again.requireView().findViewById(R.id.sure).performClick();
        assertEquals(UserVipChargeActivity.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Off Wi-Fi, the mobile-data prompt is re-created when the screen rotates, and its cancel still hands back the item it was opened for. */
    @Test
    public void theMobileDataPromptSurvivesARotation() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        assertTrue(CheckListenWifeDialogFragment.Companion.show(host.get(), 3));
        shadowOf(Looper.getMainLooper()).idle();
        host.recreate();
        CheckListenWifeDialogFragment again = (CheckListenWifeDialogFragment) host.get().getSupportFragmentManager().findFragmentByTag("PlayerFlowHintDialogFragment");
        int[] played = {-1};
        again.setCallback((play, pos) -> played[0] = pos);
        again.requireView().findViewById(R.id.cancel).performClick();
        assertEquals(3, played[0]);
    }

    /** The ad unlock dialog is re-created when the screen rotates, and its VIP button still opens the VIP page. */
    @Test
    public void theAdUnlockDialogSurvivesARotation() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        ListenAdUnLockDialogFragment.Companion.show(host.get(), 3);
        shadowOf(Looper.getMainLooper()).idle();
        host.recreate();
        DialogFragment again = (DialogFragment) host.get().getSupportFragmentManager().findFragmentByTag("ListenAdUnLockDialogFragment");
        again.requireView().findViewById(R.id.sure).performClick();
        assertEquals(UserVipChargeActivity.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
