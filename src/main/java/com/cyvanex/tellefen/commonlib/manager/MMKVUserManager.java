/*
 * Persists the signed-in user's profile and per-user settings. Most values live in one MMKV store
 * opened when the singleton is built, while log-in state, account id and phone go through
 * AccountBean. saveUserInfo copies a server profile bean into both places, and clearAllUserInfo
 * and clearUserInfo write defaults back. Getters return fixed defaults for keys never written.
 * Some keys embed getUserId or today's date, so those values are kept per account or per day.
 * reSetMMKV replaces the singleton, which opens the store again.
 */
package com.cyvanex.tellefen.commonlib.manager;

import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.cyvanex.config.global.bean.AccountBean;
import com.tencent.mmkv.MMKV;
import com.cyvanex.config.tool.DateTimeUtils;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.tellefen.commonlib.utils.UserUtils;
import com.tellefen.model.user.UserAccountInfoBean;
import com.tellefen.model.user.UserPersonalHomeHeadBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户相关配置管理
 */
public class MMKVUserManager {

    /**
     * Prefix of the MMKV store id; the initializer appends getUserId to it.
     */
    public String KEY_USER_MMKV = "config_";

    public MMKV mMMKV;

    /**
     * volatile so that the double-checked getInstance publishes a fully built instance.
     */
    public static volatile MMKVUserManager sManager;

    public static MMKVUserManager getInstance() {
        if (sManager == null) {
            synchronized (MMKVUserManager.class) {
                if (sManager == null)
                    sManager = new MMKVUserManager();
            }
        }
        return sManager;
    }

    {
        // While this block runs, mMMKV is still null, so getUserId returns "0" and the store id
        // comes out as "config_0".
        mMMKV = MMKV.mmkvWithID(KEY_USER_MMKV + getUserId());
    }

    /**
     * Drops the current instance and builds a new one under the class lock. Code still holding the
     * old reference keeps using the old instance.
     */
    public static void reSetMMKV() {
        sManager = null;
        synchronized (MMKVUserManager.class) {
            if (sManager == null)
                sManager = new MMKVUserManager();
        }
    }

    public MMKV getMMKV() {
        return mMMKV;
    }

    /**
     * True only when the state is exactly 1.
     */
    public boolean isUserLogin() {
        return getLoginState() == 1;
    }

    /***
     * 1 登录成功
     * 0 登录失败
     * The one log-in state of the app (AccountBean.userLogin), which every isLogin reads.
     */
    public void setLoginState(int loginState) {
        AccountBean.INSTANCE.setUserLogin(loginState);
    }

    public int getLoginState() {
        return AccountBean.INSTANCE.getUserLogin();
    }

    public void setLoginToken(String token) {
        mMMKV.putString("login_token", token);
    }

    /**
     * Returns "" when no token was saved.
     */
    public String getLoginToken() {
        return mMMKV.getString("login_token", "");
    }

    public void setLoginSex(String sex) {
        mMMKV.putString("login_sex", sex);
    }

    /**
     * Defaults to "1" when nothing was saved; the same applies to the read sex below.
     */
    public String getLoginSex() {
        return mMMKV.getString("login_sex", "1");
    }

    //1二次元 2日系 3通过
    public void setLoginReadSex(String readsex) {
        mMMKV.putString("login_read_sex", readsex);
    }

    public String getLoginReadSex() {
        return mMMKV.getString("login_read_sex", "1");
    }

    /***
     * 保存第三方标识
     */
    public void setLoginIsUnionid(boolean is_unionid) {
        mMMKV.putBoolean("login_bind_unionid", is_unionid);
    }
    /***
     * 获取第三方标识
     */
    public boolean getLoginIsUnionid() {
        return mMMKV.getBoolean("login_bind_unionid", false);
    }

    public void setLoginBindAlipay(boolean loginBindAlipay) {
        mMMKV.putBoolean("login_bind_alipay", loginBindAlipay);
    }

    public boolean getLoginBindAlipay() {
        return mMMKV.getBoolean("login_bind_alipay", false);
    }

    public void setLoginBindWechat(boolean isBind) {
        mMMKV.putBoolean("login_bind_wechat", isBind);
    }

    public boolean getLoginBindWechat() {
        return mMMKV.getBoolean("login_bind_wechat", false);
    }

    /**
     * The account id that every log-in keeps (AccountBean), so these requests name the same user as
     * the other clients. "0" means no user, both before the store is open and after clearAllUserInfo.
     */
    public String getUserId() {
        if (mMMKV == null || TextUtils.isEmpty(AccountBean.INSTANCE.getAccountId())) {
            return "0";
        }
        return AccountBean.INSTANCE.getAccountId();
    }

    /**
     * Kept in MMKV, separate from the AccountBean id; it is "0" when unset or when the store is
     * not yet open.
     */
    public String getUserIdForChange() {
        if (mMMKV == null) {
            return "0";
        }
        return mMMKV.getString("userIdForChange", "0");
    }

    public void saveUserId(String userId) {
        AccountBean.INSTANCE.setAccountId(userId);
        // Also registers the id with the AppLog SDK as the unique user id.
        AppLog.setUserUniqueID(userId);//AppLog 用户唯一ID
    }

    public void saveUserIdForChange(String userId) {
        mMMKV.edit().putString("userIdForChange", userId).apply();
    }

    public void clearAllUserInfo() {
        // The account id is reset to "0" first, then the profile fields are reset. clearUserInfo
        // alone leaves the account id in place.
        saveUserId("0");
        clearUserInfo();
    }

    /**
     * Writes defaults such as "" for text fields, 0 for flags, "-" for fans and follow counts, and
     * push on. It leaves the token, sex, binding flags and the per-user and per-day keys
     * untouched.
     */
    public void clearUserInfo() {
        setLoginState(0);
        saveUserName("");
        saveUserAvatar("");
        saveUserPhone("");
        saveUserIdentity(0);
        saveUserDes("");
        saveUserBackgroundUrl("");
        saveUserVipRank(0);
        saveUserIsSubmitAuthor(null);
        saveUserIsSubmitInset(null);
        saveUserIsFeedBack(null);
        saveUserPlusVipEndDes("");
        saveUserPremiumVipEndDes("");
        saveMbNum("");
        saveJqNum("");
        saveUserFansNum("-");
        saveUserFollowNum("-");
        saveUserIsPushSetting(true);
        saveUserIsUserPay(0);
    }

    public void saveUserName(String userName) {
        mMMKV.edit().putString("userName", userName).apply();
    }

    public String getUserName() {
        return mMMKV.getString("userName", "");
    }


    public void saveUserAvatar(String userAvatar) {
        mMMKV.edit().putString("userAvatar", userAvatar).apply();
    }

    public String getUserAvatar() {
        return mMMKV.getString("userAvatar", "");
    }


    /***
     * 设置当前账户的身份状态
     * 1普通用户
     * 2作家，编辑
     * 3编辑，编辑
     * 4出版社
     */
    public void saveUserIdentity(int identity) {
        mMMKV.edit().putInt("identity", identity).apply();
    }

    /***
     * 获取当前账户的身份状态
     * 1普通用户
     * 2作家，编辑
     * 3编辑，编辑
     * 4出版社
     */
    public int getUserIdentity() {
        // The default 0 lies outside the listed 1 to 4 and means nothing was saved or the info was
        // cleared.
        return mMMKV.getInt("identity", 0);
    }

    public void saveUserDes(String dec) {
        mMMKV.edit().putString("userDes", dec).apply();
    }

    public String getUserDes() {
        return mMMKV.getString("userDes", "");
    }

    public void saveUserBackgroundUrl(String backgroundUrl) {
        mMMKV.edit().putString("userBackgroundUrl", backgroundUrl).apply();
    }

    public String getUserBackgroundUrl() {
        return mMMKV.getString("userBackgroundUrl", "");
    }


    public void saveUserPhone(String phone) {
        // A null phone is stored as "".
        AccountBean.INSTANCE.setUserMobile(phone == null ? "" : phone);
    }

    public String getUserPhone() {
        return AccountBean.INSTANCE.getUserMobile();
    }

    public void saveUserVipRank(int vipRank) {
        mMMKV.edit().putInt("vipRank", vipRank).apply();
    }

    /**
     * 获取当前账户的vip会员信息
     * 0非vip
     * 1是plusvip
     * 2是年vip如果你存在vip，那么表示vip已到期
     */
    public int getUserVipRank() {
        return mMMKV.getInt("vipRank", 0);
    }

    public boolean isVip() {
        // Any positive rank counts as VIP. Rank 1 gives isVip true and isPremiumVip false; rank 2
        // gives both true.
        return getUserVipRank() > 0;
    }

    public boolean isPremiumVip() {
        return getUserVipRank() == 2;
    }

    /**
     * 保存是否是作者审核中
     */
    public void saveUserIsSubmitAuthor(Integer isSubmitAuthor) {
        // A null value is stored as 0; the isSubmitInset, isFeedBack and isUserPay savers do the
        // same.
        mMMKV.edit().putInt("isSubmitAuthor", isSubmitAuthor == null ? 0 : isSubmitAuthor).apply();
    }

    /**
     * 获取是否是作者审核中
     * 0普通用户
     * 1作者审核中
     */
    public int getUserIsSubmitAuthor() {
        return mMMKV.getInt("isSubmitAuthor", 0);
    }

    /**
     * 保存是否是编辑审核中
     */
    public void saveUserIsSubmitInset(Integer isSubmitInset) {
        mMMKV.edit().putInt("isSubmitInset", isSubmitInset == null ? 0 : isSubmitInset).apply();
    }

    /**
     * 获取是否是编辑审核中
     * 0普通用户
     * 1编辑审核中
     */
    public int getUserIsSubmitInset() {
        return mMMKV.getInt("isSubmitInset", 0);
    }

    public void saveUserIsFeedBack(Integer isFeedBack) {
        mMMKV.edit().putInt("isFeedBack", isFeedBack == null ? 0 : isFeedBack).apply();
    }

    /**
     * 0,未填写反馈表单
     * 1,已填写反馈表单，未提交，
     * 2,已提交反馈表单。
     */
    public int getUserIsFeedBack() {
        return mMMKV.getInt("isFeedBack", 0);
    }

    public void saveUserPlusVipEndDes(String endDes) {
        mMMKV.edit().putString("plusvipEndDes", endDes).apply();
    }

    public String getUserPlusVipEndDes() {
        // While isVip is false this returns "" even if an end text is stored; the premium getter
        // behaves the same way.
        return isVip() ? mMMKV.getString("plusvipEndDes", "") : "";
    }

    public void saveUserPremiumVipEndDes(String endDes) {
        mMMKV.edit().putString("premiumvipEndDes", endDes).apply();
    }

    public String getUserPremiumVipEndDes() {
        return isVip() ? mMMKV.getString("premiumvipEndDes", "") : "";
    }

    public void saveMbNum(String mbNum) {
        mMMKV.edit().putString("mbNum", mbNum).apply();
    }

    public String getMbNum() {
        return mMMKV.getString("mbNum", "0");
    }

    public void saveJqNum(String jqNum) {
        mMMKV.edit().putString("jqNum", jqNum).apply();
    }

    public String getJqNum() {
        return mMMKV.getString("jqNum", "0");
    }

    public void saveUserFansNum(String userFansNum) {
        mMMKV.edit().putString("userFansNum", userFansNum).apply();
    }

    public String getUserFansNum() {
        return mMMKV.getString("userFansNum", "-");
    }

    public void saveUserFollowNum(String userFollowNum) {
        mMMKV.edit().putString("userFollowNum", userFollowNum).apply();
    }

    public String getUserFollowNum() {
        return mMMKV.getString("userFollowNum", "-");
    }

    /**
     * true打开推送 ，false关闭推送
     *
     * @param isPushSetting
     */
    public void saveUserIsPushSetting(boolean isPushSetting) {
        mMMKV.edit().putBoolean("isPushSetting", isPushSetting).apply();
    }

    public boolean getUserIsPushSetting() {
        return mMMKV.getBoolean("isPushSetting", true);
    }

    public void setOpennedAaseting(boolean openned_aa_setting) {
        mMMKV.putBoolean("openned_aa_setting", openned_aa_setting);
    }

    public boolean getOpennedAaseting() {
        return mMMKV.getBoolean("openned_aa_setting", false);
    }

    /**
     * 0  打开推送，app退出 /新版本
     * 1   关闭推送，app关闭, app退出，清除后台
     * 2   打开推送，app退出
     * 3   打开推送，app关闭
     */
    public void saveUserPushSettingOpen(int userPushSettingOpen) {
        mMMKV.edit().putInt("isPushSettingOpen", userPushSettingOpen).apply();
    }

    public int getUserPushSettingOpen() {
        return mMMKV.getInt("isPushSettingOpen", 0);
    }

    /**
     * bean must be non-null. The balances are appended to "" so they are stored as text.
     */
    public void saveUserAccountInfo(UserAccountInfoBean bean) {
        saveMbNum(bean.getCoinBalance() + "");
        saveJqNum(bean.getArchBalance() + "");
        // The event is posted only after both balances are saved, so subscribers read the new
        // values.
        EventBus.getDefault().post(RefreshEvent.REFRESH_MY_ACCOUNTINFO);
    }

    /**
     * 是否支持过充值
     * 0未支持过充值
     * 1支持过充值
     */
    public void saveUserIsUserPay(Integer isUserPay) {
        mMMKV.edit().putInt("isUserPay", isUserPay == null ? 0 : isUserPay).apply();
    }

    public int getUserIsUserPay() {
        return mMMKV.getInt("isUserPay", 0);
    }

    public void saveUserInfo(UserPersonalHomeHeadBean bean) {
        // A null bean is ignored and nothing is written.
        if (bean != null) {
            saveUserId(bean.userId);
            saveUserName(bean.userName);
            saveUserAvatar(bean.headimgurl);
            saveUserPhone(bean.phone);
            saveUserIdentity(bean.identity);
            saveUserDes(bean.personalDes);
            saveUserBackgroundUrl(bean.backgroundUrl);
            saveUserVipRank(bean.vipRank);
            saveUserIsSubmitAuthor(bean.isSubmitAuthor);
            saveUserIsSubmitInset(bean.isSubmitInset);
            saveUserIsFeedBack(bean.isFeedBack);
            // isUserLogin reads AccountBean's log-in state, which this method does not set. When
            // logged out, "-" is stored instead of the counts.
            saveUserFansNum(isUserLogin() ? bean.fansNum + "" : "-");
            saveUserFollowNum(isUserLogin() ? bean.followNum + "" : "-");
            saveUserIsUserPay(bean.isPay);
            // Due times are formatted only when non-empty; otherwise "" is stored.
            saveUserPlusVipEndDes(TextUtils.isEmpty(bean.plusDueTime) ? "" : DateTimeUtils.formateDate(bean.plusDueTime));
            saveUserPremiumVipEndDes(TextUtils.isEmpty(bean.premiumDueTime) ? "" : DateTimeUtils.formateDate(bean.premiumDueTime));
        }
    }

    /**
     * 保存阅读列表预选参数
     */
    public void saveUserPreferenceId(int preferenceId) {
        // The key embeds the account id. For id "123" it is "preferenceId_userId_123", and the
        // value defaults to 1 when unset.
        mMMKV.edit().putInt("preferenceId_userId_" + getUserId(), preferenceId).apply();
    }

    /**
     * 获取阅读列表预选参数
     */
    public int getUserPreferenceId() {
        return mMMKV.getInt("preferenceId_userId_" + getUserId(), 1);
    }

    /**
     * 保存阅读列表预选参数
     */
    public void saveBookStorePreferenceId(int preferenceId) {
        mMMKV.edit().putInt("bookstorepreferenceId_userId_" + getUserId(), preferenceId).apply();
    }

    /**
     * 获取阅读列表预选参数
     */
    public int getBookStorePreferenceId() {
        return mMMKV.getInt("bookstorepreferenceId_userId_" + getUserId(), 1);
    }

    /**
     * 获取当前日期
     *
     * @return
     */
    public String getTodayDateStr() {
        // Six digits, two each for year, month and day, in the default time zone. Keys built from
        // this change at local midnight, and earlier days' keys stay in the store.
        return new SimpleDateFormat("yyMMdd").format(new Date());
    }

    /**
     * 保存阅读列表每页缓存数据
     */
    public void saveUserBookStoreChangePageMap(int mTabId, String json) {
        // The key combines account id and tab: id "0" with tab 3 gives "userId_0_mTabId3".
        mMMKV.edit().putString("userId_" + getUserId() + "_mTabId" + mTabId, json).apply();
    }

    /**
     * 清除阅读列表每页缓存数据
     */
    public void clearUserBookStoreChangePage(int mTabId) {
        // Writes "" rather than removing the key, so the getter returns "" either way.
        mMMKV.edit().putString("userId_" + getUserId() + "_mTabId" + mTabId, "").apply();
    }

    /**
     * 获取阅读列表每页缓存数据
     */
    public String getUserBookStoreChangePageMap(int mTabId) {
        return mMMKV.getString("userId_" + getUserId() + "_mTabId" + mTabId, "");
    }

    /**
     * 保存当前日期已经阅读过，防止重复上报是否阅读
     */
    public void setReadToday() {
        // The flag is stored under a key for today only, so getReadToday returns false again on a
        // new day.
        mMMKV.putBoolean("read_today_" + getTodayDateStr(), true);
    }

    /**
     * 获取当前日期是否已经阅读过
     */
    public boolean getReadToday() {
        return mMMKV.getBoolean("read_today_" + getTodayDateStr(), false);
    }

    /**
     * 当前日期调用闪验次数加一
     */
    public void setTodayShanyanTimes() {
        // Reads and then writes back one more. The first call of a day reads the default 0 and
        // stores 1.
        int times = getTodayShanyanTimes() + 1;
        mMMKV.putInt("today_shanyan_times_" + getTodayDateStr(), times);
    }

    /**
     * 获取当前日期调用闪验次数
     */
    public int getTodayShanyanTimes() {
        return mMMKV.getInt("today_shanyan_times_" + getTodayDateStr(), 0);
    }

    /***
     * 保存当前消息是否已读
     * 0消息未读
     * 1消息已读
     */
    public void saveMsgIsRead(int isRead) {
        // A single key, not scoped by account id.
        mMMKV.edit().putInt("isRead", isRead).apply();
    }

    /***
     * 获取当前消息是否已读
     * 0消息未读
     * 1消息已读
     */
    public int getMsgIsRead() {
        return mMMKV.getInt("isRead", 0);
    }

    /**
     * 解锁记录
     */
    public void savePageLoaderMap(String bookId, String json) {
        // Shares the "userId_<id>_" prefix with the page cache keys but adds "_bookId", so the two
        // never collide.
        mMMKV.edit().putString("userId_" + getUserId() + "_bookId" + bookId, json).apply();
    }

    /**
     * 解锁记录
     */
    public String getPageLoaderMap(String bookId) {
        return mMMKV.getString("userId_" + getUserId() + "_bookId" + bookId, "");
    }

    /***
     * 保存当前账号是否是新用户
     * 1新用户
     * 0老用户
     */
    public void saveUserIsNew(Integer isNew) {
        // null is stored as 1, and the getter also defaults to 1, so an unknown user counts as
        // new.
        mMMKV.edit().putInt("is_new_userId_" + getUserId(), isNew == null ? 1 : isNew).apply();
    }

    /***
     * 获取当前账号是否是新用户
     * 1新用户
     * 0老用户
     */
    public int getUserIsNew() {
        return mMMKV.getInt("is_new_userId_" + getUserId(), 1);
    }

    /***
     * 保存当前账号返回的个人空间开关状态
     * 0开
     * 1关
     */
    public void setPersonalSpaceSwitch(String routerToPageFlag) {
        mMMKV.edit().putString("personal_space_switch", routerToPageFlag).apply();
    }

    /***
     * 获取当前账号返回的个人空间开关状态
     * 0开
     * 1关
     */
    public String getPersonalSpaceSwitch() {
        // Stored as text; returns "0" when never set.
        return mMMKV.getString("personal_space_switch", "0");
    }

    /**
     * 保存粉丝悬浮通知
     */
    public void setSpaceFansMessage(long expireTime) {
        // Returns 0 from the getter when no expire time was saved.
        mMMKV.edit().putLong("sapce_fans_message", expireTime).apply();
    }

    public long getSpaceFansMessage() {
        return mMMKV.getLong("sapce_fans_message", 0L);
    }


    public void saveNewUserState(Integer newUserState) {
        // The Integer is unboxed, so null throws a NullPointerException. The getter's -1 means
        // never saved.
        mMMKV.edit().putInt("newUserState", newUserState).apply();
    }

    public int getNewUserState() {
        return mMMKV.getInt("newUserState", -1);
    }

    /***
     * 保存用户弹窗领券卡片可以领取券的数量
     */
    public void saveSurplusPopupFree(Integer surplusPopupFree) {
        // The key appends UserUtils.getUserId with no separator. A null count throws on unboxing,
        // and -1 from the getter means never saved.
        mMMKV.edit().putInt("surplusPopupFree" + UserUtils.getUserId(), surplusPopupFree).apply();
    }

    /***
     * 获取用户弹窗领券卡片可以领取券的数量
     */
    public int getSurplusPopupFree() {
        return mMMKV.getInt("surplusPopupFree" + UserUtils.getUserId(), -1);
    }

    /***
     * 保存用户充值返还广告免的数量
     */
    public void saveSurplusAdvertisFree(Integer surplusAdvertisFree) {
        // Same key scheme and null rule as the popup count, with -1 as the unset value.
        mMMKV.edit().putInt("surplusAdvertisFree" + UserUtils.getUserId(), surplusAdvertisFree).apply();
    }

    /***
     * 获取用户充值返还广告免的数量
     */
    public int getSurplusAdvertisFree() {
        return mMMKV.getInt("surplusAdvertisFree" + UserUtils.getUserId(), -1);
    }

}
