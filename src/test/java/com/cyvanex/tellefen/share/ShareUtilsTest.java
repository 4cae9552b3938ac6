package com.cyvanex.tellefen.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyvanex.ksgb.fastread.model.share.ShareBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.wechat.friends.Wechat;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShareUtilsTest {
    /** J2: sharing to WeChat on a phone without WeChat tells the user instead of sharing. */
    @Test
    public void shareToWechatWithoutTheClientTellsTheUser() {
        ShareBean bean = new ShareBean();
        bean.setPlatform(Wechat.NAME);
        bean.setText("text");
        bean.setTitle("title");
        bean.setUrl("http://localhost/book");
        bean.setTitle_url("http://localhost/book");

        ShareUtils.share(RuntimeEnvironment.getApplication(), bean);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
