package com.cyvanex.tellefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.manager.MMKVDefaultManager;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.config.tool.network.RetrofitClient;
import com.cyvanex.tellefen.ui.bookstore.fragment.BookStoreModulesFragment;
import com.cyvanex.tellefen.ui.main.UserSplashActivity;
import com.cyvanex.tellefen.view.NoScrollViewPager;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.usercenter.dialog.LimitedTimePreferentialDialogFragment;
import com.google.gson.JsonParser;
import com.tellefen.login.view.LoginActivity;
import com.cyvanex.tellefen.ui.bookstore.fragment.BookStoreExclusiveFragment;
import com.cyvanex.tellefen.ui.bookstore.fragment.BookStoreFragment;
import com.cyvanex.tellefen.ui.bookstore.fragment.CategoryFragment;
import com.tellefen.home.view.KsVideoFragment;
import com.cyvanex.widget.magicindicator.view.ClipPagerTitleView;
import com.cyvanex.widget.magicindicator.view.CommonNavigator;
import com.tellefen.common.utils.ChapterCacheManager;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Main;

/**
 * The main screen started by intent opens on the store, whose tabs come from the server, the featured one with the server's
 * books, the free tab with its module's title and books; the category tab shows its page; the shelf's add-book tile leads to the store. For a user who never paid, the
 * float counts down the server's coin offer, and opens it with its coins and prices.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() {
        System.clearProperty("app.server");
        AccountBean.INSTANCE.setUserLogin(0);
    }

    @Test
    public void storeTabsComeFromTheServer() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a4-main-test");
        // As the app does on a former start: the device's visitor and what the server says of it (the coin offer runs).
        Request check = new Request.Builder().url(System.getProperty("app.server") + "app/user/check")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"deviId\":\"a4-main-test\"}")).build();
        AccountBean.INSTANCE.setAccountId(JsonParser.parseString(RetrofitClient.INSTANCE.getOkHttpClient().newCall(check).execute().body().string())
                .getAsJsonObject().getAsJsonObject("source").get("userId").getAsString());
        UserHttpClient.getInstance().getUserConduct(app);
        for (int i = 0; i < 200 && MMKVUserManager.getInstance().getUserIsCoinDiscount() != 1; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // A book read on that start: the store shows the continue-reading bar.
        RetrofitClient.INSTANCE.getOkHttpClient().newCall(new Request.Builder().url(System.getProperty("app.server") + "app/reader/saveUserBookRead").post(RequestBody.create(MediaType.parse("application/json"),
                "{\"userId\":\"" + AccountBean.INSTANCE.getAccountId() + "\",\"bookId\":\"1\",\"contentId\":\"1001\"}")).build()).execute().close();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        BookStoreFragment store = main.getBookStoreFragment();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 400 && titles.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            CommonNavigator tabs = store.getMCommonNavigator();
            if (tabs != null) {
                for (int t = 0; t < tabs.getAdapter().getCount(); t++) {
                    titles.add(((ClipPagerTitleView) tabs.getPagerTitleView(t)).getText());
                }
            }
        }
        assertTrue(store.isVisible());
        // The server's tabs less categories (4) and rankings (5), which the store leaves to the category tab; the
        // short-video tab (19) holds the video page.
        assertEquals(Arrays.asList("精选", "免费", "男生", "女生", "短剧"), titles);
        assertTrue(store.getMBookStoreFragmentPagerAdapter().getItem(4) instanceof KsVideoFragment);

        // The featured tab's card page shows the server's books, the first on its intro card.
        BookStoreExclusiveFragment featured = (BookStoreExclusiveFragment) store.getMBookStoreFragmentPagerAdapter().getItem(0);
        for (int i = 0; i < 400 && featured.getMAdapter().getData().isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(6, featured.getMAdapter().getData().size());
        assertEquals("青灯照剑", ((TextView) featured.requireView().findViewById(R.id.bookintro_cardTitle)).getText().toString());
        // The bar lies at the store's bottom, under the channel's page.
        View bar = store.requireView().findViewById(R.id.frameLayout_libiaryReadOpenView);
        assertTrue(bar.isShown() && bar.getHeight() < store.requireView().getHeight() / 4 && bar.getBottom() == store.requireView().getHeight());

        // A swipe turns the first card to its first chapter, which the page fetches from the server.
        View card = featured.requireView().findViewById(R.id.bookStore_readPageView);
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 50, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, 50, 0));
        String bookId = featured.getMAdapter().getData().get(0).getBookId();
        for (int i = 0; i < 400 && ChapterCacheManager.getInstance().getChapterFile(bookId, 1) == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(new String(Files.readAllBytes(ChapterCacheManager.getInstance().getChapterFile(bookId, 1).toPath()), "UTF-8").contains("山寺的钟声"));
        ChapterCacheManager.getInstance().getChapterFile(bookId, 1).delete();

        // The free tab's list card binds its module's first page: the module's name and its books.
        ((NoScrollViewPager) store.requireView().findViewById(R.id.bookstore_viewPager)).setCurrentItem(1);
        RecyclerView modules = ((BookStoreModulesFragment) store.getMBookStoreFragmentPagerAdapter().getItem(1)).requireView()
                .findViewById(R.id.bookStore_exclusiveRecyclerView);
        for (int i = 0; i < 400 && (modules.getChildCount() == 0 || ((RecyclerView) modules.getChildAt(0).findViewById(R.id.bookStore_bottomRecyclerView)).getChildCount() == 0); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("限时免费", ((TextView) modules.getChildAt(0).findViewById(R.id.bookStore_moduleName)).getText().toString());
        RecyclerView freeBooks = modules.getChildAt(0).findViewById(R.id.bookStore_bottomRecyclerView);
        assertTrue(freeBooks.getChildCount() > 0 && freeBooks.getHeight() > 0);

        main.findViewById(R.id.linearLayout_category).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CategoryFragment category = main.getCategoryFragment();
        assertTrue(category.isVisible());
        assertTrue(!store.isVisible());

        // The limited-time float counts down the coin offer's time, and opens the offer.
        TextView floatTime = main.findViewById(R.id.limitedTimePreferentialFv).findViewById(R.id.countDownTv);
        for (int i = 0; i < 200 && floatTime.getText().length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.limitedTimePreferentialFv).getVisibility());
        assertTrue(floatTime.getText().length() > 0);
        main.findViewById(R.id.limitedTimePreferentialFv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LimitedTimePreferentialDialogFragment offer = (LimitedTimePreferentialDialogFragment) main.getSupportFragmentManager().findFragmentByTag("LimitedTimePreferential");
        for (int i = 0; i < 200 && offer.getBindingView().bookCurrencyTv.getText().length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(offer.getBindingView().bookCurrencyTv.getText().toString().startsWith("1200"));
        assertTrue(offer.getBindingView().nowPriceTv.getText().toString().endsWith("6"));
        assertTrue(offer.getBindingView().oldPriceTv.getText().toString().endsWith("18"));
        // The offer's countdown runs (a countdown of 0 s would close the dialog at once).
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(offer.isAdded());

        // The shelf's add-book tile goes to the store.
        main.findViewById(R.id.linearLayout_shelf).performClick();
        RecyclerView shelf = main.findViewById(R.id.bookCitySelectedRecyclerView_bookCollection);
        for (int i = 0; i < 200 && shelf.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shelf.getChildAt(shelf.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.isVisible());
    }

    /** The store keeps the tab the user chose when the user leaves it for the shelf and comes back (no tab id was asked for). */
    @Test
    public void theStoreKeepsItsTabWhenTheUserComesBack() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a4-store-tab-test");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        BookStoreFragment store = main.getBookStoreFragment();
        for (int i = 0; i < 400 && (store.getMBookStoreFragmentPagerAdapter() == null || store.getMBookStoreFragmentPagerAdapter().getCount() < 4); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        NoScrollViewPager pager = store.requireView().findViewById(R.id.bookstore_viewPager);
        pager.setCurrentItem(3); // 女生
        main.findViewById(R.id.linearLayout_shelf).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.linearLayout_libraries).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.isVisible());
        assertEquals(3, pager.getCurrentItem());
    }

    /** A main screen restored from its saved state (as after the system ended the app) holds one set of tab pages, not the old set under the new one. */
    @Test
    public void aRestoredMainScreenHoldsOneSetOfPages() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a4-restore-test");
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Bundle state = new Bundle();
        first.saveInstanceState(state);
        MainActivity restored = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup(state).get();
        shadowOf(Looper.getMainLooper()).idle();
        int pages = 0;
        int stores = 0;
        for (Fragment f : restored.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragment_main) pages++;
            if (f instanceof BookStoreFragment) stores++;
        }
        assertEquals(5, pages);
        assertEquals(1, stores);
    }

    /** A user's second launch of the splash checks the user with the server (no extra map), then opens the main screen. */
    @Test
    public void secondLaunchOpensTheMainScreen() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a4-second-test");
        MMKVDefaultManager.getInstance().saveFirstUserState(false); // as the first launch's main screen leaves it
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Robolectric.buildActivity(UserSplashActivity.class).setup();
        String next = null; // the screen it opens (the permission prompt it starts has no class)
        for (int i = 0; i < 200 && next == null; i++, Thread.sleep(25)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(app).getNextStartedActivity();
            next = started == null || started.getComponent() == null ? null : started.getComponent().getClassName();
        }
        assertEquals(MainActivity.class.getName(), next);
    }

    /** A new user's start opens the new-user gift; its claim logs a visitor in ("newPeople"); the logged-in user's claim takes the bag (38 coins) and the main screen shows the benefits. */
    @Test
    public void giftClaimEndsInTheBenefitsDialog() throws Exception {
        String base = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", base);
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a4-gift-test");
        String visitor = new OkHttpClient().newCall(new Request.Builder().url(base + "user/check") // the device's visitor, as the splash takes it
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"deviId\":\"a4-gift-test\"}")).build()).execute().body().string();
        AccountBean.INSTANCE.setAccountId(JsonParser.parseString(visitor).getAsJsonObject().getAsJsonObject("source").get("userId").getAsString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // The start's pop-ups: the update dialog, once closed, asks the user's conduct, and a new user's gift bag opens the gift.
        DialogFragment gift = null;
        for (int i = 0; i < 400 && gift == null; i++, Thread.sleep(25)) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog update = ShadowDialog.getLatestDialog();
            if (update != null && update.isShowing() && update.findViewById(R.id.imageView_isClose) != null) update.findViewById(R.id.imageView_isClose).performClick();
            gift = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("NewPeople");
        }
        View claim = gift.requireView().findViewById(R.id.v_get_currency_btn);
        shadowOf(app).clearNextStartedActivities();
        claim.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(app).getNextStartedActivity();
        while (login != null && !LoginActivity.class.getName().equals(login.getComponent().getClassName())) login = shadowOf(app).getNextStartedActivity();
        assertEquals("newPeople", login.getStringExtra("otherPost"));

        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        new OkHttpClient().newCall(new Request.Builder().url(base + "user/phoneCode")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"phone\":\"13800000041\"}")).build()).execute().close();
        System.setOut(out);
        Matcher code = Pattern.compile("code for 13800000041: (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        screen.getBindingView().etInputPhone.setText("13800000041");
        screen.getBindingView().etInputVerification.setText(code.group(1));
        screen.getBindingView().btnUserAgreement.performClick();
        screen.getBindingView().btnLogin.performClick();
        for (int i = 0; i < 200 && AccountBean.INSTANCE.getUserLogin() != 1; i++, Thread.sleep(25)) shadowOf(Looper.getMainLooper()).idle();

        claim.performClick();
        Fragment benefits = null;
        for (int i = 0; i < 200 && benefits == null; i++, Thread.sleep(25)) {
            shadowOf(Looper.getMainLooper()).idle();
            benefits = main.getSupportFragmentManager().findFragmentByTag("GetNewBenefits");
        }
        assertEquals(0, benefits.requireArguments().getInt("newPeopleGiftType")); // the first day's gift
        String coins = new OkHttpClient().newCall(new Request.Builder().url(base + "incomeConsume/getRechargeList").post(RequestBody.create(
                MediaType.parse("application/json"), "{\"userId\":\"" + AccountBean.INSTANCE.getAccountId() + "\"}")).build()).execute().body().string();
        assertTrue(coins, coins.contains("\"amount\":38,\"title\":\"新人礼包\"")); // the 38 coins that the app reports
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("NewPeople") == null);
    }
}
