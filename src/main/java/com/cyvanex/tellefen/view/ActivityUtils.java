/*
 * Routes navigation that needs a signed-in user. When UserUtils reports a login, the requested
 * activity class is started directly. Otherwise the login flow from FlashUtilsFileKt is started
 * instead, carrying an int tag that names the entry point.
 */
package com.cyvanex.tellefen.view;

import android.content.Context;
import android.content.Intent;

import com.tellefen.common.flash.FlashUtilsFileKt;
import com.cyvanex.config.tool.UserUtils;

/**
 * Describe :用户中心页面页面跳转
 */
public class ActivityUtils {

    /**
     * Entry-point tags. Each value is distinct and reaches the login call unchanged.
     */
    public static final int DYNAMIC_DETAILS_LOGIN_TAG = 1000002;//动态详情入口未登录
    public static final int ARTIST_DETAILS_LOGIN_TAG = 1000003;//画师详情入口未登录
    public static final int PERSONAL_HOME_LOGIN_TAG = 1000004;//个人主页入口未登录
    public static final int FOLLOW_FANS_LOGIN_TAG = 1000005;//关注粉丝入口未登录
    public static final int USER_FRAGMENT_WALLET_TAG = 1000006;//我的fragment钱包入口
    public static final int USER_PLUSVIP_CENTER_TAG = 1000007;//我的fragment  plusvip入口
    public static final int USER_PREMIUMVIP_CENTER_TAG = 1000008;//我的fragment  premium vip入口
    public static final int USER_FRAGMENT_WORK_TAG = 1000001;//我的fragment作品入口
    public static final int READER_BOOK_WALLET_TAG = 1000009;//阅读器充值入口
    public static final int READER_BOOK_VIP_CHARGE_TAG = 1000010;//阅读器vip开通
    public static final int READER_BOOK_LOGIN_TAG = 10000011;//阅读器登录入口
    public static final int USER_ACTIVITY_WALLET_TAG = 10000012;//活动钱包入口

    //用户中心等有页面跳转需要登录的跳转
    public static void startLoginActivity(Context context, Class<?> mClass, int tag) {
        // When not logged in, mClass is dropped here; only the tag goes on to the login flow, so
        // the target page is not opened by this call.
        if (!UserUtils.isLogin()) {
            ActivityUtils.startLoginActivity(context, tag);
        } else {
            context.startActivity(new Intent(context, mClass));
        }
    }

    public static void startLoginActivity(Context context, int tag) {
        FlashUtilsFileKt.startFlashOrSimpleLogin(context, "", tag);
    }
}
