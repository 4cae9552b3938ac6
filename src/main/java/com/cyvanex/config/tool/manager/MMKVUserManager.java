/*
 * Caches the signed-in user's profile, membership flags, balances and per-day counters, splitting
 * them between the AccountBean singleton (id, login state, nickname, avatar, phone, balances) and
 * an MMKV store opened once under "config_" plus the account id current at the first getInstance
 * call. saveUserInfo and saveUserConduct copy server beans into these values. saveUserConduct and
 * saveUserAccountInfo post EventBus refresh events after their writes so screens reread them.
 * clearUserInfo and clearAllUserInfo put the values back to logged-out defaults. Integer savers
 * turn null into a default, usually 0, and some keys add the account id or the yyMMdd day so
 * values stay per account or per day inside the same store.
 */
package com.cyvanex.config.tool.manager;

import android.text.TextUtils;

import com.tellefen.model.user.UserAccountInfoOldBean;
import com.tellefen.model.user.UserConductBean;
import com.tellefen.model.user.UserPersonalHomeHeadBean;
import com.tencent.mmkv.MMKV;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.DateTimeUtils;
import com.cyvanex.config.tool.DeployBean;
import com.cyvanex.config.tool.RefreshEvent;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class MMKVUserManager {

    private MMKV mMMKV;

    /**
     * Prefix of the store id; the constructor appends the account id, so account 123 opens
     * "config_123".
     */
    private String KEY_USER_MMKV = "config_";

    /**
     * Volatile so the double-checked getInstance never hands another thread a partly built
     * instance.
     */
    private static volatile MMKVUserManager sManager;

    /**
     * The account id is read once here; later changes through saveUserId, saveUserInfo or
     * clearAllUserInfo do not reopen the store, so later writes still land in the store chosen
     * here.
     */
    private MMKVUserManager() {
        mMMKV = MMKV.mmkvWithID(KEY_USER_MMKV+AccountBean.INSTANCE.getAccountId());
    }

    public static MMKVUserManager getInstance() {
        if (sManager == null) {
            synchronized (MMKVUserManager.class) {
                if (sManager == null) {
                    sManager = new MMKVUserManager();
                }
            }
        }

        return sManager;
    }

    /**
     * Restores the defaults the getters return on a fresh store: "-" for fan and follow counts,
     * true for push, and 0 for the flags, with null passed to an Integer saver stored as 0.
     * saveUserIsUserPay(0) leaves isUserPayed as it was, and the account id is not touched here.
     */
    public void clearUserInfo() {

        AccountBean.INSTANCE.setUserLogin(0);
        AccountBean.INSTANCE.setUserNickname("");
        AccountBean.INSTANCE.setUserAvatar("");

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
        saveIsShowVip(0);

    }


    /**
     * Zeroes the account id before the field resets, then lets AccountBean clear its own state;
     * the open MMKV store stays the one picked at construction.
     */
    public void clearAllUserInfo() {
        AccountBean.INSTANCE.setAccountId("0");
        clearUserInfo();
        AccountBean.INSTANCE.clear();
    }

    /**
     * Exposes the underlying store, so a caller's writes share one store with every method below.
     */
    public MMKV getMMKV() {
        return mMMKV;
    }

    public String getUserPhone() {
        return AccountBean.INSTANCE.getUserMobile();
    }

    /**
     * Null becomes "", so a cleared phone and an absent phone look the same.
     */
    public void saveUserPhone(String userPhone) {
        AccountBean.INSTANCE.setUserMobile(userPhone == null ? "" : userPhone);
    }


    /**
     * Defaults to true, the same value clearUserInfo writes back.
     */
    public boolean getUserIsPushSetting() {
        return mMMKV.getBoolean("isPushSetting", true);
    }


    public void saveUserIsPushSetting(boolean isPushSetting) {
        mMMKV.edit().putBoolean("isPushSetting", isPushSetting).apply();
    }

    /**
     * Key joins account id and day, e.g. account 123 reads "userId_123_today_blindbox_times_"
     * followed by the six-digit day string.
     */
    public int getTodayBlindBoxTimes() {
        return mMMKV.getInt("userId_"+AccountBean.INSTANCE.getAccountId()+"_today_blindbox_times_" + getTodayDateStr(), 0);
    }


    /**
     * Reads today's count and writes it back plus one; a new day gives a new key starting from 0,
     * so the count restarts at local midnight while earlier days' keys stay in the store.
     */
    public void setTodayBlindBoxTimes() {
        int times = getTodayBlindBoxTimes();
        mMMKV.putInt("userId_"+AccountBean.INSTANCE.getAccountId()+"_today_blindbox_times_" + getTodayDateStr(), ++times);
    }

    public String getLoginToken() {
        return mMMKV.getString("login_token", "");
    }

    public void setLoginToken(String token) {
        mMMKV.putString("login_token", token);
    }

    public String getLoginSex() {
        // Defaults to "1" before any setLoginSex.
        return mMMKV.getString("login_sex", "1");
    }

    public void setLoginSex(String sex) {
        mMMKV.putString("login_sex", sex);
    }

    public void setOpennedAaseting(boolean openned) {
        mMMKV.putBoolean("openned_aa_setting", openned);
    }

    public boolean getLoginIsUnionid() {
        return mMMKV.getBoolean("login_bind_unionid", false);
    }

    public void setLoginIsUnionid(boolean bindWechat) {
        mMMKV.putBoolean("login_bind_unionid", bindWechat);
    }

    public boolean getLoginBindWechat() {
        return mMMKV.getBoolean("login_bind_wechat", false);
    }

    public void setLoginBindWechat(boolean bindWechat) {
        mMMKV.putBoolean("login_bind_wechat", bindWechat);
    }

    public boolean getLoginBindAlipay() {
        return mMMKV.getBoolean("login_bind_alipay", false);
    }

    public void setLoginBindAlipay(boolean bindAlipay) {
        mMMKV.putBoolean("login_bind_alipay", bindAlipay);
    }

    /**
     * -1 means nothing stored, the same value saveSurplusPopupFree writes for null; account 123
     * uses key "surplusPopupFree123".
     */
    public int getSurplusPopupFree() {
        return mMMKV.getInt("surplusPopupFree"+AccountBean.INSTANCE.getAccountId(), -1);
    }

    public void saveSurplusPopupFree(Integer surplusPopupFree) {
        mMMKV.edit().putInt("surplusPopupFree"+AccountBean.INSTANCE.getAccountId(), surplusPopupFree == null ? -1 : surplusPopupFree).apply();
    }

    /**
     * Null is stored as -1, the default getSurplusAdvertisFree returns for a missing key.
     */
    public void saveSurplusAdvertisFree(Integer surplusAdvertisFree) {
        mMMKV.edit().putInt("surplusAdvertisFree"+AccountBean.INSTANCE.getAccountId(), surplusAdvertisFree == null ? -1 : surplusAdvertisFree).apply();
    }

    public int getSurplusAdvertisFree() {
        return mMMKV.getInt("surplusAdvertisFree"+AccountBean.INSTANCE.getAccountId(), -1);
    }

    /**
     * True only when saveShowRecharge stored exactly 1; 0, any other value or no entry give false.
     */
    public boolean noLoginCharge() {
        return mMMKV.getInt("isShowRecharge", 0) == 1;
    }



    /**
     * A null bean changes nothing. Fan and follow counts are stored as numbers only if the login
     * state is already 1 when this runs. A caller that sets the login state afterwards gets "-"
     * for both.
     */
    public void saveUserInfo(UserPersonalHomeHeadBean mHeadBean) {

        if (mHeadBean != null) {
            DeployBean.INSTANCE.setAppServiceChannelNumber(mHeadBean.regChannelId);

            AccountBean.INSTANCE.setAccountId(mHeadBean.userId);
            AccountBean.INSTANCE.setUserNickname(mHeadBean.userName);
            AccountBean.INSTANCE.setUserAvatar(mHeadBean.headimgurl);

            saveUserPhone(mHeadBean.phone);
            saveUserIdentity(mHeadBean.identity);
            saveUserDes(mHeadBean.personalDes);
            saveUserBackgroundUrl(mHeadBean.backgroundUrl);

            saveUserVipRank(mHeadBean.vipRank);
            saveUserIsSubmitAuthor(mHeadBean.isSubmitAuthor);
            saveUserIsSubmitInset(mHeadBean.isSubmitInset);
            saveUserIsFeedBack(mHeadBean.isFeedBack);
            saveUserFansNum(AccountBean.INSTANCE.getUserLogin() == 1 ? ("" + mHeadBean.fansNum) : "-");
            saveUserFollowNum(AccountBean.INSTANCE.getUserLogin() == 1 ? ("" + mHeadBean.followNum) : "-");
            // isPay must not be null, since saveUserIsUserPay unboxes it.
            saveUserIsUserPay(mHeadBean.isPay);

            // Null or empty due times store "", otherwise the text DateTimeUtils.formateDate
            // returns.
            saveUserPlusVipEndDes(TextUtils.isEmpty(mHeadBean.plusDueTime)?"": DateTimeUtils.formateDate(mHeadBean.plusDueTime));
            saveUserPremiumVipEndDes(TextUtils.isEmpty(mHeadBean.premiumDueTime)?"":DateTimeUtils.formateDate(mHeadBean.premiumDueTime));

            // A null isShow is stored as 0.
            saveIsShowVip(mHeadBean.isShow != null ? mHeadBean.isShow : 0);
        }

    }

    public int getUserIsShowPay() {
        return mMMKV.getInt("isShowPay", 0);
    }

    /**
     * Null is stored as 0, the getter's default, so null and a missing entry read alike; the
     * savers below follow the same rule.
     */
    public void saveUserIsShowPay(Integer isCoinDiscount) {
        mMMKV.edit().putInt("isShowPay", isCoinDiscount != null ? isCoinDiscount : 0).apply();
    }

    public int getUserIsMemberSign() {
        return mMMKV.getInt("isMemberSign", 0);
    }

    public void saveUserIsMemberSign(Integer isCoinDiscount) {
        mMMKV.edit().putInt("isMemberSign", isCoinDiscount != null ? isCoinDiscount : 0).apply();
    }

    public int getUserIsCoinDiscount() {
        return mMMKV.getInt("isCoinDiscount", 0);
    }

    public void saveUserIsCoinDiscount(Integer isCoinDiscount) {
        mMMKV.edit().putInt("isCoinDiscount", isCoinDiscount != null ? isCoinDiscount : 0).apply();
    }

    public int getUserIsUserPayed() {
        return mMMKV.getInt("isUserPayed", 0);
    }

    public void saveUserIsUserPayed(Integer isUserPay) {
        mMMKV.edit().putInt("isUserPayed", isUserPay != null ? isUserPay : 0).apply();
    }

    /**
     * Reads the same "isShowVip" key as getIsShowVip. saveUserIsShowVip and saveIsShowVip both
     * write that key, so the reset in clearUserInfo also clears the value saveUserConduct stored.
     */
    public int getUserIsShowVip() {
        return mMMKV.getInt("isShowVip", 0);
    }

    public void saveUserIsShowVip(Integer isShowVip) {
        mMMKV.edit().putInt("isShowVip", isShowVip != null ? isShowVip : 0).apply();
    }

    public int getIsShowVip() {
        return mMMKV.getInt("isShowVip", 0);
    }

    public void saveIsShowVip(int isShowVip) {
        mMMKV.edit().putInt("isShowVip", isShowVip).apply();
    }

    public int getUserIsBuyVip() {

        return mMMKV.getInt("isBuyVip", 0);
    }

    public void saveUserIsBuyVip(Integer isBuyVip) {

        mMMKV.edit().putInt("isBuyVip", isBuyVip != null ? isBuyVip : 0).apply();
    }

    public int getUserIsRegTimeOver() {
        return mMMKV.getInt("isRegTimeOver", 0);
    }

    public void saveUserIsRegTimeOver(Integer isRegTimeOver) {
        mMMKV.edit().putInt("isRegTimeOver", isRegTimeOver != null ? isRegTimeOver : 0).apply();
    }

    public int getUserIsReadPayChapter() {
        return mMMKV.getInt("isReadPayChapter", 0);
    }

    public void saveUserIsReadPayChapter(Integer isReadPayChapter) {
        mMMKV.edit().putInt("isReadPayChapter", isReadPayChapter != null ? isReadPayChapter : 0).apply();
    }

    public int getUserIsShowCoinVip() {
        return mMMKV.getInt("isShowCoinVip", 0);
    }

    public void saveUserIsShowCoinVip(Integer isShowCoinVip) {
        mMMKV.edit().putInt("isShowCoinVip", isShowCoinVip != null ? isShowCoinVip : 0).apply();
    }

    public int getUserVipRank() {
        return mMMKV.getInt("vipRank", 0);
    }

    public void saveUserVipRank(int vipRank) {
        mMMKV.edit().putInt("vipRank", vipRank).apply();
    }

    /**
     * Any rank above 0 counts; rank 0 is both the default and what clearUserInfo writes.
     */
    public boolean isVip() {
        if (getUserVipRank() > 0) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Returns "" for non-VIPs even when a string is stored, because saveUserInfo writes the due
     * date whatever the rank.
     */
    public String getUserPlusVipEndDes() {
        if (isVip()) {
            return mMMKV.getString("plusvipEndDes", "");
        }
        return "";
    }

    public void saveUserPlusVipEndDes(String vipEndDes) {
        mMMKV.edit().putString("plusvipEndDes", vipEndDes).apply();
    }

    public String getUserPremiumVipEndDes() {
        if (isVip()) {
            return mMMKV.getString("premiumvipEndDes", "");
        }
        return "";
    }

    public void saveUserPremiumVipEndDes(String vipEndDes) {
        mMMKV.edit().putString("premiumvipEndDes", vipEndDes).apply();
    }

    /**
     * Only rank 2 counts, so rank 1 passes isVip but not this check.
     */
    public boolean isPremiumVip() {
        if (getUserVipRank() == 2) {
            return true;
        }
        return false;
    }

    /**
     * Falls back to "0" both when nothing is stored and when "" is stored, as clearUserInfo does.
     * getJqNum has no such check and returns "" after a clear.
     */
    public String getMbNum() {
        String mb = mMMKV.getString("mbNum", "0");
        if (!TextUtils.isEmpty(mb)) {
            return mb;
        }
        return "0";
    }


    public String getPersonalSpaceSwitch() {
        return mMMKV.getString("personal_space_switch", "0");
    }

    public void setPersonalSpaceSwitch(String personalSpaceSwitch) {
        mMMKV.edit().putString("personal_space_switch", personalSpaceSwitch).apply();
    }

    /**
     * Account and book ids are joined without separators, e.g. account 7 and book 42 give key
     * "userId_7_bookId42"; the map string is stored as given.
     */
    public void savePageLoaderMap(String bookId, String maplist) {
        mMMKV.edit().putString("userId_"+AccountBean.INSTANCE.getAccountId()+"_bookId" + bookId, maplist).apply();

    }
    public String getPageLoaderMap(String bookId) {
        return mMMKV.getString("userId_"+AccountBean.INSTANCE.getAccountId()+"_bookId" + bookId, "");
    }
    public void saveUserBookStoreChangePageMap(int mTabId, String maplist) {
        mMMKV.edit().putString("userId_"+AccountBean.INSTANCE.getAccountId()+"_mTabId" + mTabId, maplist).apply();

    }

    /**
     * Writes "" rather than removing the key, which getUserBookStoreChangePageMap cannot tell
     * apart from no entry.
     */
    public void clearUserBookStoreChangePage(int mTabId) {
        mMMKV.edit().putString("userId_"+AccountBean.INSTANCE.getAccountId()+"_mTabId" + mTabId, "").apply();

    }

    public String getUserBookStoreChangePageMap(int mTabId) {
        return mMMKV.getString("userId_"+AccountBean.INSTANCE.getAccountId()+"_mTabId" + mTabId, "");
    }

    /**
     * The reading preference the user chose (1 boys, 2 girls); the store asks for its modules by it.
     */
    public int getUserPreferenceId() {
        return mMMKV.getInt("preferenceId", 0);
    }

    public void saveUserPreferenceId(int preferenceId) {
        mMMKV.edit().putInt("preferenceId", preferenceId).apply();
    }

    /**
     * The preference the store's module list was last refreshed with.
     */
    public int getBookStorePreferenceId() {
        return mMMKV.getInt("bookStorePreferenceId", 0);
    }

    public void saveBookStorePreferenceId(int preferenceId) {
        mMMKV.edit().putInt("bookStorePreferenceId", preferenceId).apply();
    }

    public String getJqNum() {
        return mMMKV.getString("jqNum", "0");
    }

    /**
     * Null is stored as -1, the same value getNewUserState returns for a missing key.
     */
    public void saveNewUserState(Integer newUserState) {
        mMMKV.edit().putInt("newUserState", newUserState == null ? -1 : newUserState).apply();
    }

    public int getNewUserState() {
        return mMMKV.getInt("newUserState", -1);
    }

    public int getUserIsUserPay() {
        return mMMKV.getInt("isUserPay", 0);
    }

    /**
     * isUserPay is unboxed for both the comparison and the write, so it must not be null. A 1 also
     * sets isUserPayed to 1, and a later 0 here leaves that flag at 1; only saveUserIsUserPayed,
     * e.g. from saveUserConduct, lowers it.
     */
    public void saveUserIsUserPay(Integer isUserPay) {
        if (isUserPay == 1) {
            saveUserIsUserPayed(isUserPay);
        }
        mMMKV.edit().putInt("isUserPay", isUserPay).apply();
    }

    public long getSpaceFansMessage() {
        return mMMKV.getLong("sapce_fans_message", 0L);
    }

    public void setSpaceFansMessage(long sapce_fans) {
        mMMKV.edit().putLong("sapce_fans_message", sapce_fans).apply();
    }

    public int getUserIsSubmitInset() {
        return mMMKV.getInt("isSubmitInset", 0);
    }

    public void saveUserIsSubmitInset(Integer isSubmitInset) {
        mMMKV.edit().putInt("isSubmitInset", isSubmitInset != null ? isSubmitInset : 0).apply();
    }

    public void saveShowRecharge(Integer isShowRecharge) {
        mMMKV.edit().putInt("isShowRecharge", isShowRecharge != null ? isShowRecharge : 0).apply();
    }

    public int getUserIsSubmitAuthor() {
        return mMMKV.getInt("isSubmitAuthor", 0);
    }

    public void saveUserIsSubmitAuthor(Integer isSubmitAuthor) {
        mMMKV.edit().putInt("isSubmitAuthor", isSubmitAuthor != null ? isSubmitAuthor : 0).apply();
    }

    /**
     * Formats the current time in the default time zone as a six-digit year-month-day string. The
     * per-day keys use it, so they switch at local midnight. A new formatter per call keeps
     * SimpleDateFormat, which is not thread-safe, unshared.
     */
    public String getTodayDateStr() {
        return new SimpleDateFormat("yyMMdd").format(new Date());
    }

    public int getUserIsFeedBack() {
        return mMMKV.getInt("isFeedBack", 0);
    }

    public void saveUserIsFeedBack(Integer isFeedBack) {
        mMMKV.edit().putInt("isFeedBack", isFeedBack != null ? isFeedBack : 0).apply();
    }

    /**
     * Unlike the blind box count, this key has no account id, so it is shared by every account id
     * within this store.
     */
    public int getTodayShanyanTimes() {
        return mMMKV.getInt("today_shanyan_times_" + getTodayDateStr(), 0);
    }

    /**
     * Same read-then-increment as setTodayBlindBoxTimes, also restarting from 0 each new day.
     */
    public void setTodayShanyanTimes() {
        int times = getTodayShanyanTimes();
        mMMKV.putInt("today_shanyan_times_" + getTodayDateStr(), ++times);
    }

    /**
     * Writes the balance to AccountBean and to MMKV; getMbNum reads the MMKV copy.
     */
    public void saveMbNum(String mbNum) {
        AccountBean.INSTANCE.setSbBalance(mbNum);
        mMMKV.edit().putString("mbNum", mbNum).apply();
    }

    public void saveJqNum(String jqNum) {
        AccountBean.INSTANCE.setYbbBalance(jqNum);
        mMMKV.edit().putString("jqNum", jqNum).apply();
    }

    public int getMsgIsRead() {
        return mMMKV.getInt("isRead", 0);
    }

    public void saveMsgIsRead(int isRead) {
        mMMKV.edit().putInt("isRead", isRead).apply();
    }

    public String getUserId() {
        return AccountBean.INSTANCE.getAccountId();
    }

    /** The account id that getUserId answers. */
    public void saveUserId(String userId) {
        AccountBean.INSTANCE.setAccountId(userId);
    }

    /** 1 logged in, 0 logged out: the state isUserLogin reads. */
    public void setLoginState(int loginState) {
        AccountBean.INSTANCE.setUserLogin(loginState);
    }

    /** 1 new user, 0 old user, kept per account. */
    public void saveUserIsNew(Integer isNew) {
        // Null is stored as 1. The key uses the account id current at the call, e.g.
        // "is_new_userId_123".
        mMMKV.edit().putInt("is_new_userId_" + getUserId(), isNew == null ? 1 : isNew).apply();
    }

    public boolean isUserLogin() {
        // Only state 1 counts as logged in; any other value, including 0 from clearUserInfo, reads
        // as logged out.
        return AccountBean.INSTANCE.getUserLogin() == 1;
    }

    public String getUserIdForChange() {
        // Returns "0" when the store is missing or nothing was saved.
        if (mMMKV == null) {
            return "0";
        }
        return mMMKV.getString("userIdForChange", "0");
    }

    public void saveUserIdForChange(String userId) {
        mMMKV.edit().putString("userIdForChange", userId).apply();
    }


    /**
     * conductBean must not be null. getInstance() returns this same singleton. The ten flags are
     * written first and the two refresh events posted last, so subscribers that read on delivery
     * see the new values.
     */
    public void saveUserConduct(UserConductBean conductBean) {
        getInstance().saveUserIsUserPayed(conductBean.isPaid());
        getInstance().saveUserIsBuyVip(conductBean.isBuyVip());
        getInstance().saveUserIsRegTimeOver(conductBean.isRegTimeOver());
        getInstance().saveUserIsReadPayChapter(conductBean.isReadPayChapter());
        getInstance().saveUserIsShowCoinVip(conductBean.isShowCoinVip());
        getInstance().saveShowRecharge(conductBean.isShowRecharge());
        getInstance().saveUserIsShowVip(conductBean.isShowVip());
        getInstance().saveUserIsCoinDiscount(conductBean.isCoinDiscount());
        getInstance().saveUserIsShowPay(conductBean.isShowPay());
        getInstance().saveUserIsMemberSign(conductBean.isMemberSign());
        EventBus.getDefault().post(RefreshEvent.REFRESH_VIPINFO);
        EventBus.getDefault().post(RefreshEvent.REFRESH_MY_HEADINFO);

    }

    public void saveUserIdentity(int identity) {
        mMMKV.edit().putInt("identity", identity).apply();
    }


    public int getUserIdentity() {
        return mMMKV.getInt("identity", 0);
    }

    public String getUserDes() {
        return mMMKV.getString("userDes", "");
    }

    public void saveUserDes(String userDes) {
        mMMKV.edit().putString("userDes", userDes).apply();
    }

    public String getUserBackgroundUrl() {
        return mMMKV.getString("userBackgroundUrl", "");
    }

    public void saveUserBackgroundUrl(String userBackgroundUrl) {
        mMMKV.edit().putString("userBackgroundUrl", userBackgroundUrl).apply();
    }

    public String getUserFansNum() {
        return mMMKV.getString("userFansNum", "-");
    }

    public void saveUserFansNum(String userFansNum) {
        mMMKV.edit().putString("userFansNum", userFansNum).apply();
    }

    public String getUserFollowNum() {
        return mMMKV.getString("userFollowNum", "-");
    }

    public void saveUserFollowNum(String userFollowNum) {
        mMMKV.edit().putString("userFollowNum", userFollowNum).apply();
    }

    /**
     * The bean must not be null. Numeric balances become strings by concatenation, e.g. 150
     * becomes "150". The refresh event is posted only after both balances are stored.
     */
    public void saveUserAccountInfo(UserAccountInfoOldBean userAccountInfoOldBean) {
        saveMbNum(userAccountInfoOldBean.coinBalance + "");
        saveJqNum(userAccountInfoOldBean.archBalance + "");
        AccountBean.INSTANCE.setSbBalance(userAccountInfoOldBean.coinBalance + "");
        AccountBean.INSTANCE.setYbbBalance(userAccountInfoOldBean.archBalance + "");
        EventBus.getDefault().post(RefreshEvent.REFRESH_MY_ACCOUNTINFO);
    }

    public void setReadToday() {
        // Marks only the current day; each day gets its own key, "read_today_" plus the six-digit
        // day string.
        mMMKV.putBoolean("read_today_" + getTodayDateStr(), true);
    }

    public int getUserPushSettingOpen() {
        return mMMKV.getInt("isPushSettingOpen", 0);
    }

    public void saveUserPushSettingOpen(int isPushSettingOpen) {
        mMMKV.edit().putInt("isPushSettingOpen", isPushSettingOpen).apply();
    }
}
