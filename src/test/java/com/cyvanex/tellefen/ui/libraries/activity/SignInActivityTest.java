/*
 * Drives the sign-in screen under Robolectric against a local HTTP server. The first test makes a
 * visitor account, reports 30 minutes of reading through the server, opens SignInActivity and
 * polls until the week list has seven days with today signed; it then checks the streak text, the
 * step list and the two reward states, and that claiming the first reward adds 10 coins to the
 * balance. The second test needs no server: it shows GetGiftSuccessDialogFragment in a plain
 * FragmentActivity, recreates the activity and reads the restored dialog's text. The post helper
 * sends JSON and returns the response body.
 */
package com.cyvanex.tellefen.ui.libraries.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.DateTimeUtils;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.model.libraries.signin.UserReadReward;
import com.cyvanex.model.libraries.signin.UserReadRewardReceive;
import com.cyvanex.tellefen.ui.libraries.dialog.GetGiftSuccessDialogFragment;
import com.cyvanex.tellefen.ui.readercore.bean.SaveUserBookReadRequestBean;
import com.google.gson.Gson;
import com.tellefen.model.libraries.signin.UserSigninDto;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.List;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.server.Main;

/**
 * Opening the sign-in page loads this week, Monday first, signs today in by itself, and shows
 * the week again with today signed and a streak of one day; 30 minutes the reader reported make the first read reward claimable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInActivityTest {

    /**
     * Clears the server address set by the first test; the rotation test never sets it.
     */
    @After
    public void tearDown() {
        System.clearProperty("app.server");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void openingThePageSignsTodayIn() throws Exception {
        // The base URL keeps its trailing slash so endpoint paths can be appended directly.
        String base = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", base);
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "d1e2f3a4b5c60718");
        // A visitor account, as the splash's user check makes one.
        String check = post(base + "user/check", "{\"deviId\":\"h4-test\"}");
        // The optional quote in the pattern takes the id whether it comes as a string or a number;
        // for "userId":"42" it yields 42.
        String userId = check.replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1");
        // The screen's requests act as this account from here on.
        AccountBean.INSTANCE.setAccountId(userId);
        // The reader's report of 30 minutes read (its time in milliseconds) counts as today's reading.
        SaveUserBookReadRequestBean read = new SaveUserBookReadRequestBean();
        read.userId = userId;
        read.bookId = "2";
        // The reader reports milliseconds: 30 × 60 × 1000 = 1,800,000.
        read.time = 30 * 60 * 1000;
        post(base + "reader/saveUserBookRead", new Gson().toJson(read));
        // The daily read time endpoint returns the 30 minutes as a quoted string.
        assertTrue(post(base + "readTime/everyday", "{\"userId\":\"" + userId + "\"}").contains("\"30\""));

        SignInActivity page = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // getWeek's result minus one is used as today's position in the Monday-first week list.
        int today = DateTimeUtils.getWeek(Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) - 1;
        List<UserSigninDto.DaySignsBean> week = ((BaseQuickAdapter<UserSigninDto.DaySignsBean, ?>) page.signList.getAdapter()).getData();
        // Checking the size first keeps get(today) from running on a short list. Polling allows up
        // to 400 × 25 ms, about ten seconds, because the automatic sign-in must finish and the
        // week must load a second time. The data is read again each round, so a list that was
        // replaced is seen.
        for (int i = 0; i < 400 && (week.size() < 7 || week.get(today).isSign == 0); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            week = ((BaseQuickAdapter<UserSigninDto.DaySignsBean, ?>) page.signList.getAdapter()).getData();
        }
        assertEquals(7, week.size());
        assertEquals(1, week.get(today).isSign);
        // The streak text is passed as the failure message so a wrong count shows what was
        // displayed.
        assertTrue(page.signDayNum.getText().toString(), page.signDayNum.getText().toString().contains("1"));
        assertEquals(3, page.stepContinuousList.getAdapter().getItemCount());
        // One more idle lets the rows lay out before the mark's height is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View mark = page.signList.getChildAt(today).findViewById(com.cyvanex.tellefen.R.id.circle); // the signed day shows its mark
        assertTrue(mark.getHeight() > 0 && mark.isSelected());
        // The first read reward (30 minutes) may be claimed, the second (60) not yet.
        List<UserReadReward> rewards = ((BaseQuickAdapter<UserReadReward, ?>) page.rvGetCurrencyList.getAdapter()).getData();
        // Reward state 2 for the 30-minute reward and 1 for the 60-minute one.
        assertEquals("2,1", rewards.get(0).getRewardState() + "," + rewards.get(1).getRewardState());
        // A logged-in user's claim credits the reward's 10 coins.
        String balance = post(base + "userAccount/getUserAccountInfo", "{\"userId\":\"" + userId + "\"}").replaceAll("(?s).*\"coinBalance\":(\\d+).*", "$1");
        // The claim is made as a logged-in user.
        AccountBean.INSTANCE.setUserLogin(1);
        page.rvGetCurrencyList.getChildAt(0).performClick();
        // Waits until the first reward's state turns 3 after the claim request returns.
        for (int i = 0; i < 200 && rewards.get(0).getRewardState() != 3; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(post(base + "userAccount/getUserAccountInfo", "{\"userId\":\"" + userId + "\"}").contains("\"coinBalance\":" + (Integer.parseInt(balance) + 10)));
    }

    /** The read reward's success dialog is re-created when the screen rotates, and still shows the reward claimed. */
    @Test
    public void theRewardDialogSurvivesARotation() {
        // Reward type "1" with a count of "20" is what the dialog shows.
        UserReadRewardReceive reward = new UserReadRewardReceive();
        reward.setRewardType("1");
        reward.setRewardCount("20");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The tag is what finds the dialog again after recreation.
        new GetGiftSuccessDialogFragment(reward).show(host.get().getSupportFragmentManager(), "GetGiftSuccess");
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity; the fragment manager restores the dialog
        // under the same tag.
        host.recreate();
        DialogFragment again = (DialogFragment) host.get().getSupportFragmentManager().findFragmentByTag("GetGiftSuccess");
        TextView count = again.requireView().findViewById(com.cyvanex.tellefen.R.id.tv_get_gift_num);
        // The expected text is the count followed by the currency string, as in the original
        // dialog.
        assertEquals("20" + host.get().getString(com.cyvanex.tellefen.R.string.main_book_money_txt), count.getText().toString());
    }

    /**
     * Sends a blocking JSON POST on a new client and returns the body as a string.
     */
    private static String post(String url, String json) throws java.io.IOException {
        return new OkHttpClient().newCall(new Request.Builder().url(url).post(RequestBody.create(MediaType.parse("application/json"), json)).build())
                .execute().body().string();
    }
}
