/*
 * Covers two share paths on a phone with no WeChat client. ShareUtils.share, called directly with
 * a WeChat ShareBean, must show the not-installed toast. ShareBottomDialog must show each share
 * target with its label, and a tap on WeChat must give the same toast. In both tests the main
 * looper is idled before the toast is read.
 */
package com.cyvanex.tellefen.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.ksgb.fastread.model.share.ShareBean;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.main.dialog.ShareBottomDialog;
import com.cyvanex.tellefen.view.HomeContract;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.wechat.friends.Wechat;

/**
 * A plain Application replaces the manifest's, so the app's own startup code does not run under
 * these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShareUtilsTest {
    /** Sharing to WeChat on a phone without WeChat tells the user instead of sharing. */
    @Test
    public void shareToWechatWithoutTheClientTellsTheUser() {
        ShareBean bean = new ShareBean();
        bean.setPlatform(Wechat.NAME);
        bean.setText("text");
        bean.setTitle("title");
        bean.setUrl("http://localhost/book");
        bean.setTitle_url("http://localhost/book");

        ShareUtils.share(RuntimeEnvironment.getApplication(), bean);
        // The toast is only queued by share; idling runs the queued work so the latest toast
        // exists.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    /** The share sheet names its targets; a tap on WeChat, which this phone lacks, says so. */
    @Test
    public void theShareSheetNamesItsTargets() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MMKV.initialize(activity.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(activity.getApplication(), () -> false);
        com.tellefen.model.libraries.bookdetails.ShareBean bean = new com.tellefen.model.libraries.bookdetails.ShareBean();
        bean.setTitle("title");
        bean.setUrl("http://localhost/book");
        new ShareBottomDialog(activity, new HomeContract.DetailsShareView() {
            @Override
            public void shareSuccess(String channel) {
            }

            @Override
            public void shareError(String channel) {
            }
        }, bean, 1).show();
        // Runs the posted show and layout work so the sheet is on screen and measured before its
        // views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // targets and words are parallel arrays: targets[i] must read words[i], e.g. index 0 is
        // the WeChat view with share_wechat_text.
        int[] targets = {R.id.textView_shareToWx, R.id.textView_shareToPyq, R.id.textView_shareToQq, R.id.textView_shareToQqkj, R.id.textView_shareToWb, R.id.textView_shareCancle};
        int[] words = {R.string.share_wechat_text, R.string.share_moments_text, R.string.share_qq_text, R.string.share_qzone_text, R.string.share_weibo_text, R.string.main_cancel_txt};
        for (int i = 0; i < targets.length; i++) {
            TextView target = sheet.findViewById(targets[i]);
            // A height above zero proves the view was really laid out, not just present in the
            // tree.
            assertTrue(target.isShown() && target.getHeight() > 0);
            assertEquals(activity.getString(words[i]), target.getText().toString());
        }
        // WeChat is the first target; the same toast is expected as in the direct share.
        sheet.findViewById(R.id.textView_shareToWx).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.wechat_not_installed_text), ShadowToast.getTextOfLatestToast());
    }
}
