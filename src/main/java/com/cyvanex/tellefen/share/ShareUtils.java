/*
 * Shares a ShareBean's text, title and links through ShareSDK to the platform the bean names.
 * share first requires a network and initializes MobSDK with keys from resources. It then checks
 * the fields, stops with a toast when a WeChat or QQ client is missing, and sends share type 4.
 * The outcome arrives asynchronously: the listener posts a ShareEvent with code 1, 0 or 3 on
 * EventBus, so callers learn the result by subscribing, since the method returns nothing.
 */
package com.cyvanex.tellefen.share;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mob.MobSDK;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.event.ShareEvent;
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.ksgb.fastread.model.share.ShareBean;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ShareUtils {
    public static void share(Context context, ShareBean bean) {
        // When offline the method returns before any SDK setup, so no ShareEvent is ever posted.
        if (!NetUtils.isNetworkAvailable(context)) {
            ToastUtil.showMessage(context, context.getString(R.string.standard_net_tip));
            return;
        }
        // Runs on every call that has a network, even when bean turns out to be null on the next
        // line.
        MobSDK.init(context, context.getString(R.string.mob_app_appkey), context.getString(R.string.mob_app_secret));
        if (bean == null) {
            return;
        }

        // Text, title and url must all be non-empty to go on; any one missing gives the same toast
        // as the else branch.
        if (!TextUtils.isEmpty(bean.getText()) && !TextUtils.isEmpty(bean.getTitle()) && !TextUtils.isEmpty(bean.getUrl())) {
            Platform platform = ShareSDK.getPlatform(bean.getPlatform());
            // A missing client stops the share only for the WeChat, WeChat Moments, QQ and QZone
            // names; any other platform goes on to platform.share even without a valid client.
            if (!platform.isClientValid()) {
                if (bean.getPlatform().equals(Wechat.NAME) || bean.getPlatform().equals(WechatMoments.NAME)) {
                    ToastUtil.showMessage("未安装微信客户端");
                    return;
                } else if (bean.getPlatform().equals(QQ.NAME) || bean.getPlatform().equals(QZone.NAME)) {
                    ToastUtil.showMessage("未安装QQ客户端");
                    return;
                }
            }
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setText(bean.getText());
            sp.setTitle(bean.getTitle());
            sp.setUrl(bean.getUrl());
            sp.setTitleUrl(bean.getTitle_url());
            sp.setImageUrl(bean.getImg_url());
            // Repeats the outer checks and adds title_url, so a bean lacking only title_url gets
            // the toast here, after the params were already filled.
            if (TextUtils.isEmpty(bean.getText()) || TextUtils.isEmpty(bean.getTitle()) || TextUtils.isEmpty(bean.getUrl()) || TextUtils.isEmpty(bean.getTitle_url())) {
                ToastUtil.showMessage("参数不全");
                return;
            }
            sp.setShareType(4);
            platform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    ShareEvent event = new ShareEvent();
                    // The codes 1, 0 and 3 equal ShareEvent.SUCCESS, FAILOUR and CANCEL;
                    // bussiness_type is left unset in every event posted here.
                    event.code = 1;
                    EventBus.getDefault().post(event);
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Log.e("分享", String.valueOf(throwable.getMessage()));
                    ShareEvent event = new ShareEvent();
                    event.code = 0;
                    EventBus.getDefault().post(event);
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    ShareEvent event = new ShareEvent();
                    event.code = 3;
                    EventBus.getDefault().post(event);
                }
            });
            platform.share(sp);
        } else {
            ToastUtil.showMessage("参数不全");
        }
    }


}
