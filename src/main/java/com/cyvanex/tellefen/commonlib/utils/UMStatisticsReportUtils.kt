/*
 * Sends analytics events through MobclickAgent.onEventObject, with one public method per event.
 * Each method builds a new HashMap. It fills the map with event attributes taken from its
 * arguments or from fixed literals, adds the same five user attributes read from UserUtils, and
 * passes the map with a literal event name and the caller's context. The class holds no fields, so
 * its methods may be called in any order and from any number of callers. The only instance comes
 * from getInstance(). Keys and event names are sent exactly as written, so editing a literal
 * changes what the analytics side records.
 */
package com.cyvanex.tellefen.commonlib.utils

import android.annotation.SuppressLint
import android.content.Context
import com.umeng.analytics.MobclickAgent

/**
 * The private constructor leaves getInstance() as the only way to obtain an instance from outside
 * the class.
 */
@SuppressLint("LongLogTag")
class UMStatisticsReportUtils private constructor() {
    companion object {
        /**
         * The first getInstance() call touches SingletonHolder. The JVM initialises that object once and
         * thread-safely, so concurrent first callers get the same object.
         */
        fun getInstance(): UMStatisticsReportUtils = SingletonHolder.holder
    }

    /**
     * A nested object keeps construction lazy: the instance is built only when getInstance() first
     * reads holder.
     */
    private object SingletonHolder {
        val holder = UMStatisticsReportUtils()
    }

    /**
     * UM_Event_BookDetailViewClick
     */
    fun bookDetailViewClick(
        umKeyNovelName: String?,
        umKeyNovelID: String?,
        umKeyAuthorID: String?,
        umKeyAuthorName: String?,
        umKeyNovelCategory1: String?,
        umKeyNovelCategory2: String?,
        umKeyNovelCategory3: String?,
        context: Context?
    ) {
        // A fresh map per call means two calls never share or overwrite each other's attributes.
        // Arguments are stored unchanged, nulls included; for example, passing null for the novel
        // ID puts "UM_Key_NovelID" -> null into the map. Twelve entries result: seven from
        // arguments and five user fields.
        val map = HashMap<String?, Any?>()
        map["UM_Key_NovelName"] = umKeyNovelName
        map["UM_Key_NovelID"] = umKeyNovelID
        map["UM_Key_AuthorID"] = umKeyAuthorID
        map["UM_Key_AuthorName"] = umKeyAuthorName
        map["UM_Key_NovelCategory1"] = umKeyNovelCategory1
        map["UM_Key_NovelCategory2"] = umKeyNovelCategory2
        map["UM_Key_NovelCategory3"] = umKeyNovelCategory3
        // The user fields are read when the method runs, so each event reflects the user's state
        // at that moment. A later login or VIP change affects only events sent afterwards.
        map["UM_Key_UserID"] = UserUtils.getUserId()
        map["UM_Key_UserType"] = UserUtils.getUserType()
        map["UM_Key_UserPay"] = UserUtils.getUserPay()
        map["UM_Key_UserIdentity"] = UserUtils.getUserIdentity()
        map["UM_Key_VIPLevel"] = UserUtils.getUserVipLevel()
        // The context is forwarded as received, with no null check in this class. The event name
        // literal is what ties this map to its event, so it must stay unique to the method.
        MobclickAgent.onEventObject(context, "UM_Event_BookDetailViewClick", map)
    }

    /**
     * Has the same shape as bookDetailViewClick but sends artwork and artist attributes and no
     * category fields, which gives nine entries in total.
     */
    fun artDetailViewClick(
        umKeyArtName: String?,
        umKeyArtID: String?,
        umKeyArtistID: String?,
        umKeyArtistName: String?,
        context: Context?
    ) {
        val map = HashMap<String?, Any?>()
        map["UM_Key_ArtName"] = umKeyArtName
        map["UM_Key_ArtID"] = umKeyArtID
        map["UM_Key_ArtistID"] = umKeyArtistID
        map["UM_Key_ArtistName"] = umKeyArtistName
        map["UM_Key_UserID"] = UserUtils.getUserId()
        map["UM_Key_UserType"] = UserUtils.getUserType()
        map["UM_Key_UserPay"] = UserUtils.getUserPay()
        map["UM_Key_UserIdentity"] = UserUtils.getUserIdentity()
        map["UM_Key_VIPLevel"] = UserUtils.getUserVipLevel()
        MobclickAgent.onEventObject(context, "UM_Event_ArtDetailViewClick", map)
    }

    /**
     * UM_Event_NovelReadView
     */
    fun novelReadView(
        umKeyNovelName: String?,
        umKeyNovelID: String?,
        umKeyAuthorID: String?,
        umKeyAuthorName: String?,
        umKeyNovelCategory1: String?,
        umKeyNovelCategory2: String?,
        umKeyNovelCategory3: String?,
        umKeyDuration: String?,
        context: Context?
    ) {
        // Carries the same twelve attributes as novelReadViewClick plus a duration.
        val map = HashMap<String?, Any?>()
        map["UM_Key_NovelName"] = umKeyNovelName
        map["UM_Key_NovelID"] = umKeyNovelID
        map["UM_Key_AuthorID"] = umKeyAuthorID
        map["UM_Key_AuthorName"] = umKeyAuthorName
        map["UM_Key_NovelCategory1"] = umKeyNovelCategory1
        map["UM_Key_NovelCategory1"] = umKeyNovelCategory1
        map["UM_Key_NovelCategory2"] = umKeyNovelCategory2
        map["UM_Key_NovelCategory3"] = umKeyNovelCategory3
        map["UM_Key_UserID"] = UserUtils.getUserId()
        map["UM_Key_UserType"] = UserUtils.getUserType()
        map["UM_Key_UserPay"] = UserUtils.getUserPay()
        map["UM_Key_UserIdentity"] = UserUtils.getUserIdentity()
        map["UM_Key_VIPLevel"] = UserUtils.getUserVipLevel()
        // Duration arrives as a String and is stored as text, so its unit and format are up to the
        // caller. Where this line sits among the puts has no effect, because HashMap keeps no
        // insertion order.
        map["UM_Key_Duration"] = umKeyDuration
        MobclickAgent.onEventObject(context, "UM_Event_NovelReadView", map)
    }

    /**
     * Builds the same twelve attributes as bookDetailViewClick. Only the event name literal on the
     * last line tells the two reports apart.
     */
    fun novelReadViewClick(
        umKeyNovelName: String?,
        umKeyNovelID: String?,
        umKeyAuthorID: String?,
        umKeyAuthorName: String?,
        umKeyNovelCategory1: String?,
        umKeyNovelCategory2: String?,
        umKeyNovelCategory3: String?,
        context: Context?
    ) {
        val map = HashMap<String?, Any?>()
        map["UM_Key_NovelName"] = umKeyNovelName
        map["UM_Key_NovelID"] = umKeyNovelID
        map["UM_Key_AuthorID"] = umKeyAuthorID
        map["UM_Key_AuthorName"] = umKeyAuthorName
        map["UM_Key_NovelCategory1"] = umKeyNovelCategory1
        map["UM_Key_NovelCategory2"] = umKeyNovelCategory2
        map["UM_Key_NovelCategory3"] = umKeyNovelCategory3
        map["UM_Key_UserID"] = UserUtils.getUserId()
        map["UM_Key_UserType"] = UserUtils.getUserType()
        map["UM_Key_UserPay"] = UserUtils.getUserPay()
        map["UM_Key_UserIdentity"] = UserUtils.getUserIdentity()
        map["UM_Key_VIPLevel"] = UserUtils.getUserVipLevel()
        MobclickAgent.onEventObject(context, "UM_Event_NovelReadViewClick", map)
    }

    /**
     * UM_Event_SearchClick
     */
    fun searchClick(umKeySearchLocation: String?, context: Context?) {
        // Only one attribute comes from the argument; the other five are the shared user fields.
        val map = HashMap<String?, Any?>()
        map["UM_Key_VipLocation"] = umKeySearchLocation
        map["UM_Key_UserID"] = UserUtils.getUserId()
        map["UM_Key_UserType"] = UserUtils.getUserType()
        map["UM_Key_UserPay"] = UserUtils.getUserPay()
        map["UM_Key_UserIdentity"] = UserUtils.getUserIdentity()
        map["UM_Key_VIPLevel"] = UserUtils.getUserVipLevel()
        MobclickAgent.onEventObject(context, "UM_Event_SearchClick", map)
    }

    /**
     * UM_Event_SerachSuc
     */
    fun serachSuc(
        umKeySearchKeyword: String?,
        umKeySearchPortal: String?,
        umKeySearchRecommend: String?,
        context: Context?
    ) {
        // The keyword, portal and recommendation values are passed through untouched, so empty or
        // untrimmed strings are sent as they are.
        val map = HashMap<String?, Any?>()
        map["UM_Key_SearchKeyword"] = umKeySearchKeyword
        map["UM_Key_SearchPortal"] = umKeySearchPortal
        map["UM_Key_y_SearchRecommend"] = umKeySearchRecommend
        map["UM_Key_UserID"] = UserUtils.getUserId()
        map["UM_Key_UserType"] = UserUtils.getUserType()
        map["UM_Key_UserPay"] = UserUtils.getUserPay()
        map["UM_Key_UserIdentity"] = UserUtils.getUserIdentity()
        map["UM_Key_VIPLevel"] = UserUtils.getUserVipLevel()
        MobclickAgent.onEventObject(context, "UM_Event_SerachSuc", map)
    }

    /**
     * UM_Event_VipClick
     */
    fun vipClick(context: Context?) {
        val map = HashMap<String?, Any?>()
        // The location is a fixed literal, so every vipClick event carries the same value and
        // callers supply only the context.
        map["UM_Key_VipLocation"] = "vip_centre"
        map["UM_Key_UserID"] = UserUtils.getUserId()
        map["UM_Key_UserType"] = UserUtils.getUserType()
        map["UM_Key_UserPay"] = UserUtils.getUserPay()
        map["UM_Key_UserIdentity"] = UserUtils.getUserIdentity()
        map["UM_Key_VIPLevel"] = UserUtils.getUserVipLevel()
        MobclickAgent.onEventObject(context, "UM_Event_VipClick", map)
    }

    /**
     * UM_Event_VipSuc
     */
    fun vipSuc(umKeyVipType: String?, umKeyVipMoney: String?, context: Context?) {
        val map = HashMap<String?, Any?>()
        // The type and the amount are both kept as strings; the amount is not parsed,
        // range-checked or converted here.
        map["UM_key_VipType"] = umKeyVipType
        map["UM_key_VipMoney"] = umKeyVipMoney
        map["UM_Key_UserID"] = UserUtils.getUserId()
        map["UM_Key_UserType"] = UserUtils.getUserType()
        map["UM_Key_UserPay"] = UserUtils.getUserPay()
        map["UM_Key_UserIdentity"] = UserUtils.getUserIdentity()
        map["UM_Key_VIPLevel"] = UserUtils.getUserVipLevel()
        MobclickAgent.onEventObject(context, "UM_Event_VipSuc", map)
    }

    /**
     * UM_Event_PayViewClick
     */
    fun payViewClick(umKeyPageName: String?, context: Context?) {
        // The page name is the only caller-supplied attribute, which gives six entries in total.
        val map = HashMap<String?, Any?>()
        map["UM_Key_PageName"] = umKeyPageName
        map["UM_Key_UserID"] = UserUtils.getUserId()
        map["UM_Key_UserType"] = UserUtils.getUserType()
        map["UM_Key_UserPay"] = UserUtils.getUserPay()
        map["UM_Key_UserIdentity"] = UserUtils.getUserIdentity()
        map["UM_Key_VIPLevel"] = UserUtils.getUserVipLevel()
        MobclickAgent.onEventObject(context, "UM_Event_PayViewClick", map)
    }

    /**
     * UM_Event_ModularClick
     */
    fun commentClickReprot(umKeySourcePage: String?, context: Context?) {
        val map = HashMap<String?, Any?>()
        // The button name is fixed, so this method always reports the same button under the
        // UM_Event_ModularClick name. Only the source page varies between calls.
        map["UM_Key_ButtonName"] = "pinglunkuang"
        map["UM_Key_SourcePage"] = umKeySourcePage
        map["UM_Key_UserID"] = UserUtils.getUserId()
        map["UM_Key_UserType"] = UserUtils.getUserType()
        map["UM_Key_UserPay"] = UserUtils.getUserPay()
        map["UM_Key_UserIdentity"] = UserUtils.getUserIdentity()
        map["UM_Key_VIPLevel"] = UserUtils.getUserVipLevel()
        MobclickAgent.onEventObject(context, "UM_Event_ModularClick", map)
    }

    /**
     * UM_Event_ContentComment
     * Chapter 章节
     */
    fun contentComment(
        umKeyContentName: String?,
        umKeyContentID: String?,
        umKeyAuthorID: String?,
        umKeyAuthorName: String?,
        umKeyContentCategory: String?,
        umKeyChapter: String?,
        umKeyNovelCategory1: String?,
        umKeyNovelCategory2: String?,
        umKeyNovelCategory3: String?,
        context: Context?
    ) {
        // Builds the widest map in this class: nine attributes from arguments plus the five user
        // fields, fourteen entries in all. The chapter is sent as whatever string the caller
        // passes.
        val map = HashMap<String?, Any?>()
        map["UM_Key_ContentName"] = umKeyContentName
        map["UM_Key_ContentID"] = umKeyContentID
        map["UM_Key_AuthorID"] = umKeyAuthorID
        map["UM_Key_AuthorName"] = umKeyAuthorName
        map["UM_Key_ContentCategory"] = umKeyContentCategory
        map["UM_Key_Chapter"] = umKeyChapter
        map["UM_Key_NovelCategory1"] = umKeyNovelCategory1
        map["UM_Key_NovelCategory2"] = umKeyNovelCategory2
        map["UM_Key_NovelCategory3"] = umKeyNovelCategory3
        map["UM_Key_UserID"] = UserUtils.getUserId()
        map["UM_Key_UserType"] = UserUtils.getUserType()
        map["UM_Key_UserPay"] = UserUtils.getUserPay()
        map["UM_Key_UserIdentity"] = UserUtils.getUserIdentity()
        map["UM_Key_VIPLevel"] = UserUtils.getUserVipLevel()
        MobclickAgent.onEventObject(context, "UM_Event_ContentComment", map)
    }


    /**
     * UM_Event_PageViewClick
     */
    fun pageViewClickReport(umKeyPageName: String?, umKeyPageCategory: String?, context: Context?) {
        // Page name and page category come from the caller, and either may be null.
        val map = HashMap<String?, Any?>()
        map["UM_Key_PageName"] = umKeyPageName
        map["UM_Key_PageCategory"] = umKeyPageCategory
        map["UM_Key_UserID"] = UserUtils.getUserId()
        map["UM_Key_UserType"] = UserUtils.getUserType()
        map["UM_Key_UserPay"] = UserUtils.getUserPay()
        map["UM_Key_UserIdentity"] = UserUtils.getUserIdentity()
        map["UM_Key_VIPLevel"] = UserUtils.getUserVipLevel()
        MobclickAgent.onEventObject(context, "UM_Event_PageViewClick", map)
    }

    /**
     * UM_Event_BottomNaviClick
     */
    fun bottomNaviClick(umKeyButtonName: String?, context: Context?) {
        // Sends the tapped bottom-navigation button name as given; nothing maps or validates it
        // here.
        val map = HashMap<String?, Any?>()
        map["UM_Key_ButtonName"] = umKeyButtonName
        map["UM_Key_UserID"] = UserUtils.getUserId()
        map["UM_Key_UserType"] = UserUtils.getUserType()
        map["UM_Key_UserPay"] = UserUtils.getUserPay()
        map["UM_Key_UserIdentity"] = UserUtils.getUserIdentity()
        map["UM_Key_VIPLevel"] = UserUtils.getUserVipLevel()
        MobclickAgent.onEventObject(context, "UM_Event_BottomNaviClick", map)
    }

    /**
     * UM_Event_BottomSendClick
     */
    fun bottomSendClick(umKeyContentCategory: String, context: Context) {
        // Unlike the other methods, this map and both parameters are non-nullable, so Kotlin
        // rejects a null category or context at the call site rather than sending it.
        val map = HashMap<String, Any>()
        map["UM_Key_ContentCategory"] = umKeyContentCategory
        map["UM_Key_UserID"] = UserUtils.getUserId()
        map["UM_Key_UserType"] = UserUtils.getUserType()
        map["UM_Key_UserPay"] = UserUtils.getUserPay()
        map["UM_Key_UserIdentity"] = UserUtils.getUserIdentity()
        map["UM_Key_VIPLevel"] = UserUtils.getUserVipLevel()
        MobclickAgent.onEventObject(context, "UM_Event_BottomSendClick", map)
    }

    /**
     * UM_Event_PageShare
     */
    fun pageShare(umKeyPageName: String?, umKeyShareMedia: String?, context: Context?) {
        // Pairs the page name with the share medium, and every user field is read at the moment of
        // sharing.
        val map = HashMap<String?, Any?>()
        map["UM_Key_PageName"] = umKeyPageName
        map["umKeyShareMedia"] = umKeyShareMedia
        map["UM_Key_UserID"] = UserUtils.getUserId()
        map["UM_Key_UserType"] = UserUtils.getUserType()
        map["UM_Key_UserPay"] = UserUtils.getUserPay()
        map["UM_Key_UserIdentity"] = UserUtils.getUserIdentity()
        map["UM_Key_VIPLevel"] = UserUtils.getUserVipLevel()
        MobclickAgent.onEventObject(context, "UM_Event_PageShare", map)
    }


}
