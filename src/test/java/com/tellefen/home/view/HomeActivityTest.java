package com.tellefen.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.tellefen.common.network.LoadingDialog;
import com.tellefen.home.R;
import com.tellefen.home.viewmodel.BookStoreViewModel;
import com.tellefen.model.user.UserGetFirstChargeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import standin.server.Main;

/** Each of home's five tabs shows the page that its route names; the store shows the continue-reading card below its channels, whose tap opens the book; a book tapped in the store opens the reader; the first-charge route gives its dialog with the pack handed in, which closes. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void eachTabShowsItsPage() throws Exception {
        String base = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", base);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a3-test");
        // The device's visitor, as the splash takes it, has read a book: the store shows its continue-reading card.
        OkHttpClient http = new OkHttpClient();
        String check = http.newCall(new Request.Builder().url(base + "user/check")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"deviId\":\"a3-test\"}")).build()).execute().body().string();
        String visitor = check.replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1");
        AccountBean.INSTANCE.setAccountId(visitor);
        http.newCall(new Request.Builder().url(base + "reader/saveUserBookRead").post(RequestBody.create(MediaType.parse("application/json"),
                "{\"userId\":\"" + visitor + "\",\"bookId\":\"1\"}")).build()).execute().close();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The continue-reading card (the book read) sits at the bottom, below the channel titles.
        View card = home.findViewById(R.id.frameLayout_libiaryReadOpenView);
        TextView title = home.findViewById(R.id.textView_readTitleLately);
        for (int i = 0; i < 100 && !"青灯照剑".contentEquals(title.getText()); i++, Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.VISIBLE, card.getVisibility());
        assertTrue(card.getTop() > home.findViewById(R.id.magicIndicator).getBottom());
        // A tap on the bar (its drag listener takes the touch) opens the book read.
        View bar = home.findViewById(R.id.ll_continueRead);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 30, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 30, 0));
        assertEquals("1", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("book_id"));
        int[] tabs = {R.id.linearLayout_shelf, R.id.linearLayout_libraries, R.id.linearLayout_category, R.id.linearLayout_dynamic, R.id.linearLayout_mine};
        String[] routes = {"/app/main_bookcase", "/home/main_bookcity", "/home/main_category", "/app/main_dynamic", "/app/main_mine"};
        for (int i = 0; i < tabs.length; i++) {
            View tab = home.findViewById(tabs[i]);
            if (tabs[i] == R.id.linearLayout_dynamic) { // the circle tab tells one tap from two by touch
                tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            } else {
                tab.performClick();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Fragment shown = null;
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.fl_home && !f.isHidden()) shown = f;
            }
            assertEquals(routes[i], ARouter.getInstance().build(routes[i]).navigation().getClass(), shown.getClass());
        }
        home.findViewById(R.id.linearLayout_libraries).performClick(); // a store book opens in the reader
        View book = null;
        for (int i = 0; i < 100 && book == null; i++, Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            book = home.findViewById(R.id.bookStore_soarItemView);
        }
        book.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdBookReaderActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The mine tab's log-in tap shows the loading spinner over home, and it closes when the one-key check answers.
        home.findViewById(R.id.linearLayout_mine).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        home.findViewById(com.cyvanex.tellefen.R.id.textView_userName).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The first-charge check shows the dialog that its route names, with the pack offered to the visitor ("chargeBean").
        String offer = http.newCall(new Request.Builder().url(base + "firstCharge/exclusive").post(RequestBody.create(MediaType.parse("application/json"),
                "{\"userId\":\"" + visitor + "\"}")).build()).execute().body().string();
        DialogFragment charge = (DialogFragment) ARouter.getInstance().build("/app/FirstChargeWelfare").withSerializable("chargeBean",
                new Gson().fromJson(JsonParser.parseString(offer).getAsJsonObject().get("source"), UserGetFirstChargeBean.class)).navigation();
        charge.show(home.getSupportFragmentManager(), "dialogShow");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("600书币+赠1200书币", ((TextView) charge.getDialog().findViewById(com.cyvanex.tellefen.R.id.tv_currency_num)).getText().toString());
        AccountBean.INSTANCE.setUserLogin(1); // logged in, its WeChat pay on a phone without WeChat says so
        charge.getDialog().findViewById(com.cyvanex.tellefen.R.id.v_wx_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        AccountBean.INSTANCE.setUserLogin(0);
        charge.getDialog().findViewById(com.cyvanex.tellefen.R.id.iv_first_charge_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(charge.isRemoving() || charge.getDialog() == null);
        System.clearProperty("app.server");
    }

    /** On the first start (no user state saved yet) the coin offer's float counts down once the start's user state is in; its tap opens the offer. */
    @Test
    public void theCoinOfferFloatCountsDownOnTheFirstStart() throws Exception {
        String base = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", base);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "h2-home-test");
        String check = new OkHttpClient().newCall(new Request.Builder().url(base + "user/check")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"deviId\":\"h2-home-test\"}")).build()).execute().body().string();
        AccountBean.INSTANCE.setAccountId(check.replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1"));
        MMKVUserManager.getInstance().saveUserIsCoinDiscount(0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView floatTime = home.findViewById(R.id.limitedTimePreferentialFv).findViewById(R.id.countDownTv);
        for (int i = 0; i < 200 && floatTime.getText().length() == 0; i++, Thread.sleep(25)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View close = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(com.cyvanex.tellefen.R.id.imageView_isClose);
            if (close != null && ShadowDialog.getLatestDialog().isShowing()) close.performClick(); // the update dialog comes first
        }
        assertEquals(View.VISIBLE, home.findViewById(R.id.limitedTimePreferentialFv).getVisibility());
        assertTrue(floatTime.getText().length() > 0);
        home.findViewById(R.id.limitedTimePreferentialFv).performClick(); // its tap opens the offer
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("LimitedTimePreferential") != null);
        System.clearProperty("app.server");
    }

    /** A push that signs the user out (type 23) leaves the store's reading record unfetched (请先登录); no empty continue-reading card shows. */
    @Test
    public void noContinueReadingCardWithoutARecord() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a6-card-test");
        AccountBean.INSTANCE.setAccountId("");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (int i = 0; i < 40; i++, Thread.sleep(25)) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(home.findViewById(R.id.frameLayout_libiaryReadOpenView).getVisibility() != View.VISIBLE);
        System.clearProperty("app.server");
    }

    /** The category tab's second page (分类) is reported as the category tab, not as the ranking. */
    @Test
    public void theCategoryPageIsReportedAsCategory() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "b2-report-test");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.linearLayout_category).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ShadowLog.clear();
        ((ViewPager) home.findViewById(R.id.categoryViewPager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowLog.LogItem report = ShadowLog.getLogsForTag("report").get(ShadowLog.getLogsForTag("report").size() - 1);
        assertTrue(report.msg, report.msg.contains("page_category:fenlei_tab"));
        System.clearProperty("app.server");
    }

    /** Closed, home lets go of its store: the store's tab pages keep no observer of it. */
    @Test
    public void closingHomeLeavesNoObserverOnTheStoreTabs() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "b1-close-test");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        Fragment store = null;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof BookStoreFragment) store = f;
        }
        BookStoreViewModel model = new ViewModelProvider(store).get(BookStoreViewModel.class);
        assertTrue(model.getViewPageData().hasObservers());
        controller.pause().stop().destroy();
        assertFalse(model.getViewPageData().hasObservers());
        System.clearProperty("app.server");
    }
}
