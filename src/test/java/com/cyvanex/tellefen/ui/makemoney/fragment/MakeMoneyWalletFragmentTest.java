/*
 * Runs the make-money screens end to end under Robolectric against an HTTP server that Main.start
 * launches in the test process. The server-backed tests point the app at it through the app.server
 * property and create a user with raw post() calls to user/check. Some of them then register a
 * phone with a code read from standard output, and then build the app's activities and fragments.
 * Answers come back asynchronously and reach the UI through the main looper, so each check waits
 * first with await() or a polling loop that sleeps in real time and idles the looper. The last
 * three tests need no server: the pop-ups are built directly, and taskList() binds a bean from
 * task() to a single MakeMoneyTaskAdapter row that shows() then searches for text.
 */
package com.cyvanex.tellefen.ui.makemoney.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.makemoney.MakeMoneyTaskAdapter;
import com.cyvanex.tellefen.ui.MainActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.makemoney.MakeMoneyHttpClient;
import com.cyvanex.ksgb.fastread.commonlib.network.SubscriberListener;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyMybeansrecordBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyTaskStoreBean;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.makemoney.activity.MakeMoneyRankingActivity;
import com.cyvanex.tellefen.ui.makemoney.dialog.MakeMoneyGetTheSuccessDialog;
import com.cyvanex.tellefen.ui.makemoney.dialog.MakeMoneySignDialog;
import com.cyvanex.tellefen.ui.makemoney.dialog.MakeMoneyTaskDialog;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.tencent.mmkv.MMKV;

import io.reactivex.disposables.CompositeDisposable;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.Main;

/**
 * Runs with a plain Application, so each test that stores user data initialises MMKV itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MakeMoneyWalletFragmentTest {
    /**
     * Beans earned by signing in (the day's 8) and claiming the sign-in task show in the wallet's bean record and on
     * the tab; the make-money tab's task list shows each task's state today (the claimed sign-in done, the reading task
     * still to do, whose 去完成 opens the last book read); the reading ranking names the user, its header the previous
     * period's first with the avatar, and its own bar the user.
     */
    @Test
    public void claimedTaskBeansShowInTheBeanRecord() throws Exception {
        // Main.start(0) yields the port for the base URL, and app.server, set before any app
        // request below, points the app's clients at that server.
        String base = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", base);
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        // The regex keeps the first run of word characters after "userId":, quoted or not; if the
        // reply has no such key, replaceAll matches nothing and the whole reply is used as the id.
        String userId = post(base + "user/check", "{\"deviId\":\"h5-test\"}").replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1");
        UserUtils.saveUserId(userId);
        // The verification code is read from standard output, so System.out is swapped for a
        // buffer around the phoneCode request and restored right after; the autoflushing
        // PrintStream puts printed text in the buffer at once.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        post(base + "user/phoneCode", "{\"phone\":\"13800000055\"}");
        System.setOut(out);
        String code = log.toString().replaceAll("(?s).*code for 13800000055: (\\d+).*", "$1");
        // Registers the phone with the captured code against the saved userId; the reply is not
        // read, and the login state is set locally on the next line.
        post(base + "user/register", "{\"type\":3,\"phone\":\"13800000055\",\"code\":\"" + code + "\",\"userId\":\"" + userId + "\"}");
        MMKVUserManager.getInstance().setLoginState(1);
        // Records book 2 as the last one read, which the reading task's 去完成 click later opens.
        post(base + "reader/saveUserBookRead", "{\"userId\":\"" + userId + "\",\"bookId\":\"2\"}");

        // A holder the anonymous listener can write; null means no answer yet, otherwise "ok" or
        // the failure message.
        Object[] step = new Object[1];
        SubscriberListener<Object> listener = new SubscriberListener<Object>() {
            @Override
            public void onSuccessful(Object result, int httpFlag, Map<String, String> parm) {
                step[0] = "ok";
            }

            @Override
            public void onFail(String errMsg, int httpFlag, Map<String, String> parm) {
                step[0] = "failed: " + errMsg;
            }
        };
        MakeMoneyHttpClient.getInstance().sign_add(app, new CompositeDisposable(), listener);
        // await gives up silently after about 5 s, so a missing answer only surfaces in the
        // assertion below.
        await(() -> step[0] != null);
        // Cleared so the next await waits for drawTask's own answer instead of returning on
        // sign_add's; only drawTask's result is asserted.
        step[0] = null;
        MakeMoneyHttpClient.getInstance().drawTask(app, new CompositeDisposable(), listener, "1", "0");
        await(() -> step[0] != null);
        assertEquals("ok", step[0]);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MakeMoneyWalletFragment records = MakeMoneyWalletFragment.newInstance(0);
        // commitNow attaches the fragment at once, so its recyclerViewFriends exists when read on
        // the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, records).commitNow();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) records.recyclerViewFriends.getAdapter();
        await(() -> !adapter.getData().isEmpty());
        MakeMoneyMybeansrecordBean.RowsBean row = (MakeMoneyMybeansrecordBean.RowsBean) adapter.getData().get(0);
        // Row 0 is the claimed task at 20 beans and row 1 the day's 8 from signing in, 28 in all,
        // which the tab's total is checked against later.
        assertEquals("每日签到", row.info);
        assertEquals(20, row.beans);
        assertEquals(8, ((MakeMoneyMybeansrecordBean.RowsBean) adapter.getData().get(1)).beans);
        // getChildCount counts laid-out row views, not data, so the looper is idled first to let
        // the RecyclerView lay out both.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("both records show", 2, records.recyclerViewFriends.getChildCount());

        MakeMoneyRankingFragment ranking = MakeMoneyRankingFragment.newInstance(0);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ranking).commitNow();
        await(() -> ranking.requireView().findViewById(R.id.textView_nickname) != null);
        assertEquals("书友0055", ((TextView) ranking.requireView().findViewById(R.id.textView_nickname)).getText().toString());
        TextView first = ranking.requireView().findViewById(R.id.old_one_name);
        // The previous period's first place is filled in by a later answer, so the test waits for
        // the name instead of reading it once.
        await(() -> "书友0055".equals(first.getText().toString()));
        // A height above zero means the avatar view was laid out with a size, not merely present.
        assertTrue("the previous period's first avatar shows", ranking.requireView().findViewById(R.id.old_one_headimg).getHeight() > 0);

        ActivityMgr.INSTANCE.init(app, () -> false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.linearLayout_makeMoney).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MakeMoneyFragment earn = null;
        // The last MakeMoneyFragment in the manager wins; if none is found, tab stays null and the
        // loop below throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MakeMoneyFragment) earn = (MakeMoneyFragment) f;
        }
        MakeMoneyFragment tab = earn;
        // Polls up to 100 rounds, each sleeping 25 ms of real time and advancing the looper 100
        // ms, until a group row exists and the first group's inner list shows at least two tasks;
        // at worst about 2.5 s real and 10 s of looper time.
        for (int i = 0; i < 100 && (tab.recyclerViewTaskList.getChildCount() == 0
                || ((RecyclerView) tab.recyclerViewTaskList.getChildAt(0).findViewById(R.id.RecyclerView_taskcontentlist)).getChildCount() < 2); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        // The message carries the adapter's item count and the list height, telling missing data
        // apart from data that did not lay out.
        assertEquals("task groups shown of " + tab.recyclerViewTaskList.getAdapter().getItemCount() + ", list height " + tab.recyclerViewTaskList.getHeight(),
                2, tab.recyclerViewTaskList.getChildCount());
        RecyclerView daily = tab.recyclerViewTaskList.getChildAt(0).findViewById(R.id.RecyclerView_taskcontentlist);
        // In the daily group, row 0 is the sign-in task claimed above and row 1 the reading task
        // not yet done.
        assertEquals("已完成", ((TextView) daily.getChildAt(0).findViewById(R.id.status)).getText().toString());
        assertEquals("去完成", ((TextView) daily.getChildAt(1).findViewById(R.id.status)).getText().toString());
        // The bean total arrives on its own; 28 is the 20 from the claim plus the 8 from signing
        // in.
        await(() -> "28".equals(tab.textViewMybean.getText().toString()));
        assertEquals("28", tab.textViewMybean.getText().toString());
        daily.getChildAt(1).performClick();
        Intent[] reader = new Intent[1];
        // The lambda stores each intent it pops; getNextStartedActivity removes what it returns,
        // so started activities without book_id are skipped while polling goes on.
        await(() -> (reader[0] = shadowOf(main).getNextStartedActivity()) != null && reader[0].hasExtra("book_id"));
        assertEquals(AdBookReaderActivity.class.getName(), reader[0].getComponent().getClassName());
        // "2" is the bookId saved through reader/saveUserBookRead at the start.
        assertEquals("2", reader[0].getStringExtra("book_id"));

        // The ranking's own bar shows the account's name, which the log-in's user-info save stores.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "h5-test");
        // ANDROID_ID was set just above to the device id used at user/check, and the account is
        // marked logged in before saveMyUserInfo runs.
        AccountBean.INSTANCE.setUserLogin(1);
        com.tellefen.common.network.user.UserHttpClient.getInstance().saveMyUserInfo(app, 1);
        await(() -> !AccountBean.INSTANCE.getUserNickname().isEmpty());
        MakeMoneyRankingActivity rankingScreen = Robolectric.buildActivity(MakeMoneyRankingActivity.class).setup().get();
        assertEquals("书友0055", ((TextView) rankingScreen.findViewById(R.id.ranking_user_name)).getText().toString());
        // Its share button opens the share sheet, whose WeChat says the app is missing.
        rankingScreen.findViewById(R.id.right_part).performClick();
        // The share sheet appears only after an answer is handled, so it is polled for by its tag.
        await(() -> rankingScreen.getSupportFragmentManager().findFragmentByTag("") != null);
        // It is a sheet: the whole width, at the bottom.
        android.view.WindowManager.LayoutParams sheet = ((androidx.fragment.app.DialogFragment) rankingScreen.getSupportFragmentManager()
                .findFragmentByTag("")).getDialog().getWindow().getAttributes();
        // Width and gravity are checked together: a full-width window pinned to the bottom edge.
        assertTrue(sheet.width == ViewGroup.LayoutParams.MATCH_PARENT && sheet.gravity == android.view.Gravity.BOTTOM);
        rankingScreen.getSupportFragmentManager().findFragmentByTag("").requireView().findViewById(R.id.wechat).performClick();
        // Idling lets any toast posted by the click appear before the latest toast text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    /** The tab signs a logged-in user in on opening; its sign-in task then offers its beans (立即领取), not 去完成. */
    @Test
    public void signingInOnTheTabMakesTheSignInTaskClaimable() throws Exception {
        String base = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", base);
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        // A device id and phone distinct from the first test's give this test its own user; the
        // setup otherwise repeats the first test without sign_add, drawTask or the reading record.
        String userId = post(base + "user/check", "{\"deviId\":\"h5-sign\"}").replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1");
        UserUtils.saveUserId(userId);
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        post(base + "user/phoneCode", "{\"phone\":\"13800000056\"}");
        System.setOut(out);
        String code = log.toString().replaceAll("(?s).*code for 13800000056: (\\d+).*", "$1");
        post(base + "user/register", "{\"type\":3,\"phone\":\"13800000056\",\"code\":\"" + code + "\",\"userId\":\"" + userId + "\"}");
        MMKVUserManager.getInstance().setLoginState(1);
        ActivityMgr.INSTANCE.init(app, () -> false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.linearLayout_makeMoney).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MakeMoneyFragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MakeMoneyFragment) tab = (MakeMoneyFragment) f;
        }
        RecyclerView tasks = tab.recyclerViewTaskList;
        String shown = "";
        // shown starts empty, so at least one round runs; each round reads the first daily row's
        // status once a group and a task row exist, for up to 100 rounds.
        for (int i = 0; i < 100 && !"立即领取".equals(shown); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            RecyclerView daily = tasks.getChildCount() == 0 ? null : tasks.getChildAt(0).findViewById(R.id.RecyclerView_taskcontentlist);
            if (daily != null && daily.getChildCount() > 0) shown = ((TextView) daily.getChildAt(0).findViewById(R.id.status)).getText().toString();
        }
        assertEquals("立即领取", shown);
    }

    /** Two quick taps on the ranking's share button bring two answers; the one share sheet opens once. */
    @Test
    public void aDoubleTapOnTheRankingShareOpensOneSheet() throws Exception {
        String base = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", base);
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        // Only user/check is done here, with no registration, before the login state is set
        // locally.
        UserUtils.saveUserId(post(base + "user/check", "{\"deviId\":\"h5-share\"}").replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1"));
        MMKVUserManager.getInstance().setLoginState(1);
        MakeMoneyRankingActivity rankingScreen = Robolectric.buildActivity(MakeMoneyRankingActivity.class).setup().get();
        // Both taps land before either answer is handled, because answers reach the UI only when
        // the main looper is idled.
        rankingScreen.findViewById(R.id.right_part).performClick();
        rankingScreen.findViewById(R.id.right_part).performClick();
        Thread.sleep(1500); // both answers wait on the main looper
        await(() -> rankingScreen.getSupportFragmentManager().findFragmentByTag("") != null);
        shadowOf(Looper.getMainLooper()).idle();
        // Counts every fragment carrying the sheet's tag; exactly one must exist after both
        // answers have run.
        assertEquals(1, rankingScreen.getSupportFragmentManager().getFragments().stream().filter(f -> "".equals(f.getTag())).count());
    }

    /** The sign-in pop-up says what was won, and the new-user gift's pop-up says it arrived; its button hands on. */
    @Test
    public void thePopUpsSayWhatWasWon() {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // "8" is the bean count the pop-up must show beside the success text and the unit string.
        MakeMoneySignDialog sign = new MakeMoneySignDialog(activity, "8");
        sign.show();
        // shows() needs laid-out views with a height, so the looper is idled after each show().
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(sign.getWindow().getDecorView(), app.getString(R.string.makemoney_sign_success_text)));
        assertTrue(shows(sign.getWindow().getDecorView(), "8"));
        assertTrue(shows(sign.getWindow().getDecorView(), app.getString(R.string.makemoney_gold_bean_unit)));
        sign.dismiss();

        MakeMoneyGetTheSuccessDialog got = new MakeMoneyGetTheSuccessDialog(activity);
        boolean[] handedOn = new boolean[1];
        // The listener only flips a flag, so the assertion after the dialog_sure click checks that
        // the click reaches it.
        got.setDialogListener(() -> handedOn[0] = true);
        got.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(got.getWindow().getDecorView(), app.getString(R.string.makemoney_get_success_title)));
        assertTrue(shows(got.getWindow().getDecorView(), app.getString(R.string.makemoney_get_success_content)));
        got.findViewById(R.id.dialog_sure).performClick();
        assertTrue(handedOn[0]);

        // A claimed task's pop-up says what the VIP link offers, and its close button closes it.
        MakeMoneyTaskDialog task = new MakeMoneyTaskDialog(activity, "20", 0, 1, 1);
        // center() dismisses and right() does nothing.
        task.setDialogListener(new MakeMoneyTaskDialog.DialogListener() {
            public void center() { task.dismiss(); }
            public void right() { }
        });
        task.show();
        // Advances the looper 4 s so work the dialog posts with a delay up to that long has run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertTrue(shows(task.getWindow().getDecorView(), app.getString(R.string.open_membership_card_enjoy_multiple_privileges)));
        assertTrue(((View) task.findViewById(R.id.cnum).getParent()).getBackground() != null); // a card, not text on the dimmed screen
        // isShown and a positive height together mean the close button is visible and laid out,
        // not just present.
        assertTrue(task.findViewById(R.id.r_close).isShown() && task.findViewById(R.id.r_close).getHeight() > 0);
        task.findViewById(R.id.r_close).performClick();
        assertTrue(!task.isShowing());
    }

    /** A row counting down its task's wait, bound again once the reward is ready, offers it and counts no more. */
    @Test
    public void aRowBoundAgainAfterItsWaitOffersTheReward() {
        // over_num 1 with a wait far longer than any test run makes the first bind show a
        // countdown, whose text contains 时.
        MakeMoneyTaskStoreBean.RowsBean.TasksBean task = task("50");
        task.moneyUserTask.over_num = 1;
        task.moneyUserTask.task_interval_second = Long.MAX_VALUE / 2;
        RecyclerView list = taskList(1, task);
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.status)).getText().toString().contains("时"));
        // The wait drops to 0 and the same row is rebound; the 3 s idle gives any countdown still
        // scheduled from the first bind time to tick, so a leftover countdown would replace 立即领取.
        task.moneyUserTask.task_interval_second = 0;
        list.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals("立即领取", ((TextView) list.getChildAt(0).findViewById(R.id.status)).getText().toString());
    }

    /** A row that showed a spent activity task, bound again for another task, shows that task's reward. */
    @Test
    public void aRowAfterASpentActivityTaskShowsTheNextReward() {
        // The three counters set to 1 give the spent state the first bind shows, in group type 4.
        MakeMoneyTaskStoreBean.RowsBean.TasksBean spent = task("20");
        spent.moneyUserTask.over_num = 1;
        spent.moneyUserTask.get_num = 1;
        spent.moneyUserTask.is_limit = 1;
        RecyclerView list = taskList(4, spent);
        ((MakeMoneyTaskAdapter) list.getAdapter()).getData().set(0, task("30"));
        // The list item was just replaced in place by a fresh 30-bean task, and this rebinds the
        // same row view, so state left by the spent bind must not hide the new award.
        list.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        // shows() compares the whole text, so the row must read exactly +30金豆.
        assertTrue(shows(list, "+30金豆"));
    }

    /**
     * Gives every task the name 阅读30分钟 and a new moneyUserTask, so callers can set its counters
     * without null checks.
     */
    private static MakeMoneyTaskStoreBean.RowsBean.TasksBean task(String award) {
        MakeMoneyTaskStoreBean.RowsBean.TasksBean task = new MakeMoneyTaskStoreBean.RowsBean.TasksBean();
        task.task_name = "阅读30分钟";
        task.task_award = award;
        task.moneyUserTask = new MakeMoneyTaskStoreBean.RowsBean.TasksBean.MoneyUserTaskBean();
        return task;
    }

    /** A shown list of one task row of that group type. */
    private static RecyclerView taskList(int tasktype, MakeMoneyTaskStoreBean.RowsBean.TasksBean task) {
        // Each call builds a fresh activity whose content is only this list, so the row is laid
        // out at the activity's full size.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        // The bean goes into an ArrayList, which can change size, unlike the fixed-size
        // Arrays.asList; the remaining arguments are passed empty or null.
        list.setAdapter(new MakeMoneyTaskAdapter(R.layout.makemoney_task_content_item, new ArrayList<>(Arrays.asList(task)), tasktype, "", null, null, null, null));
        // Idling lays out the row so callers can read getChildAt(0) at once.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** Whether a shown text view under root reads text. */
    private static boolean shows(View root, String text) {
        // A match needs the whole text to be equal, the view and all its ancestors to be shown,
        // and a laid-out height; a TextView that fails is no ViewGroup, so the search returns
        // false for it.
        if (root instanceof TextView && root.isShown() && root.getHeight() > 0 && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        // Depth-first: children are searched in order and the first match ends the walk.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * A blocking OkHttp call with a new client each time; the whole body is read into a string,
     * and an IOException fails the test.
     */
    private static String post(String url, String json) throws java.io.IOException {
        return new OkHttpClient().newCall(new Request.Builder().url(url).post(RequestBody.create(MediaType.parse("application/json"), json)).build())
                .execute().body().string();
    }

    /**
     * Up to 200 rounds of a 25 ms sleep and a main-looper idle, about 5 s of real time; on timeout
     * it returns without failing, leaving the caller's assertion to report it.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
