/*
 * Keeps the current account's profile, login, balance and membership values in one app-wide
 * data-binding observable, with each property backed by an MMKV key of the same name. Every
 * property reads its stored value once, when the object is first initialised, so earlier values
 * come back after a restart. Each setter writes memory first, then storage, then, for most
 * properties, tells bound views through notifyPropertyChanged with the matching BR id. Setting
 * accountId or userLogin also reaches AppLog or OperationEvent. clear() resets most properties
 * through the same setters, so those resets are stored and announced the usual way.
 */
package com.cyvanex.config.global.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.bytedance.applog.AppLog
import com.cyvanex.config.BR
import com.cyvanex.config.global.event.OperationEvent
import com.cyvanex.config.tool.keyvalue.MmkvKeyValueMgr

import java.io.Serializable

/**
 * 账户全局信息
 */
object AccountBean : BaseObservable(), Serializable {
    /**
     * The read is wrapped in `?: ""` because MmkvKeyValueMgr.get returns a nullable value; the
     * property type is non-null, so a missing or null result becomes the empty string.
     */
    @get:Bindable
    @set:Bindable
    var accountId: String = MmkvKeyValueMgr.get("accountId", "") ?: ""
        set(value) {
            field = value
            MmkvKeyValueMgr.put("accountId", value)
            // AppLog's user id follows every change of accountId, including the empty string that
            // clear() sets.
            AppLog.setUserUniqueID(value)
            notifyPropertyChanged(BR.accountId)
        }

    @get:Bindable
    @set:Bindable
    var wechatName: String? = MmkvKeyValueMgr.get("wechatName", "")
        set(value) {
            field = value
            // Null skips the write. Memory then holds null while storage keeps the previous
            // string, so that string comes back on the next launch. The same holds for every other
            // nullable property here.
            if (value != null) {
                MmkvKeyValueMgr.put("wechatName", value)
            }
            notifyPropertyChanged(BR.wechatName)
        }

    /**
     * An account state of -1 is both the default when nothing is stored and the value clear()
     * writes back.
     */
    @get:Bindable
    @set:Bindable
    var accountState: Int? = MmkvKeyValueMgr.get("accountState", -1)
        set(value) {
            field = value
            if (value != null) {
                MmkvKeyValueMgr.put("accountState", value)
            }
            notifyPropertyChanged(BR.accountState)
        }

    @get:Bindable
    @set:Bindable
    var feedAdType: Int = MmkvKeyValueMgr.get("feedAdType", 0) ?: 0
        set(value) {
            field = value
            MmkvKeyValueMgr.put("feedAdType", value)
            notifyPropertyChanged(BR.feedAdType)
        }

    @get:Bindable
    @set:Bindable
    var userToken: String? = MmkvKeyValueMgr.get("userToken", "")
        set(value) {
            field = value
            if (value != null) {
                MmkvKeyValueMgr.put("userToken", value)
            }
            notifyPropertyChanged(BR.userToken)
        }

    @get:Bindable
    @set:Bindable
    var userLogin: Int = MmkvKeyValueMgr.get("userLogin", 0) ?: 0
        set(value) {
            field = value
            // The new login value is sent to OperationEvent.userLoginChanged before it is stored
            // and before bound views are notified.
            OperationEvent.userLoginChanged.value = value
            MmkvKeyValueMgr.put("userLogin", value)
            notifyPropertyChanged(BR.userLogin)
        }

    @get:Bindable
    @set:Bindable
    var userMobile: String? = MmkvKeyValueMgr.get("userMobile", "")
        set(value) {
            field = value
            if (value != null) {
                MmkvKeyValueMgr.put("userMobile", value)
            }
            notifyPropertyChanged(BR.userMobile)
        }

    @get:Bindable
    @set:Bindable
    var userAvatar: String? = MmkvKeyValueMgr.get("userAvatar", "")
        set(value) {
            field = value
            if (value != null) {
                MmkvKeyValueMgr.put("userAvatar", value)
            }
            notifyPropertyChanged(BR.userAvatar)
        }

    @get:Bindable
    @set:Bindable
    var userNickname: String? = MmkvKeyValueMgr.get("userNickname", "")
        set(value) {
            field = value
            if (value != null) {
                MmkvKeyValueMgr.put("userNickname", value)
            }
            notifyPropertyChanged(BR.userNickname)
        }

    /**
     * Balances are kept as formatted strings, not numbers; "0.00" is both the default when nothing
     * is stored and, for accountBalance, the value clear() restores.
     */
    @get:Bindable
    @set:Bindable
    var accountBalance: String = MmkvKeyValueMgr.get("accountBalance", "0.00") ?: "0.00"
        set(value) {
            field = value
            MmkvKeyValueMgr.put("accountBalance", value)
            notifyPropertyChanged(BR.accountBalance)
        }
    @get:Bindable
    @set:Bindable
    var ybbBalance: String = MmkvKeyValueMgr.get("ybbBalance", "0.00") ?: "0.00"
        set(value) {
            field = value
            MmkvKeyValueMgr.put("ybbBalance", value)
            notifyPropertyChanged(BR.ybbBalance)
        }
    @get:Bindable
    @set:Bindable
    var sbBalance: String = MmkvKeyValueMgr.get("sbBalance", "0.00") ?: "0.00"
        set(value) {
            field = value
            MmkvKeyValueMgr.put("sbBalance", value)
            notifyPropertyChanged(BR.sbBalance)
        }

    @get:Bindable
    @set:Bindable
    var userSite: Int = MmkvKeyValueMgr.get("userSite", 0) ?: 0
        set(value) {
            field = value
            MmkvKeyValueMgr.put("userSite", value)
            notifyPropertyChanged(BR.userSite)
        }

    @get:Bindable
    @set:Bindable
    var userFirstBind: Boolean = MmkvKeyValueMgr.get("userFirstBind", false) ?: false
        set(value) {
            field = value
            MmkvKeyValueMgr.put("userFirstBind", value)
            notifyPropertyChanged(BR.userFirstBind)
        }

    @get:Bindable
    @set:Bindable
    var invitationCode: String? = MmkvKeyValueMgr.get("invitationCode", "")
        set(value) {
            field = value
            if (value != null) {
                MmkvKeyValueMgr.put("invitationCode", value)
            }
            notifyPropertyChanged(BR.invitationCode)
        }

    @get:Bindable
    @set:Bindable
    var beenInvited: Boolean? = MmkvKeyValueMgr.get("beenInvited", false)
        set(value) {
            //被人邀请
            field = value
            if (value != null) {
                MmkvKeyValueMgr.put("beenInvited", value)
            }
            notifyPropertyChanged(BR.beenInvited)
        }

    @get:Bindable
    @set:Bindable
    var freePostCardNum: Int? = MmkvKeyValueMgr.get("freePostCardNum", 0)
        set(value) {
            //漂流瓶机会
            field = value
            if (value != null) {
                MmkvKeyValueMgr.put("freePostCardNum", value)
            }
            notifyPropertyChanged(BR.freePostCardNum)
        }

    @get:Bindable
    @set:Bindable
    var userStartupBeginTime: Long = MmkvKeyValueMgr.get("userStartupBeginTime", 0L) ?: 0L
        set(value) {
            field = value
            MmkvKeyValueMgr.put("userStartupBeginTime", value)
            notifyPropertyChanged(BR.userStartupBeginTime)
        }

    @get:Bindable
    @set:Bindable
    var memberType: Int = MmkvKeyValueMgr.get("memberType", 0) ?: 0
        set(value) {
            //用户会员类型
            field = value
            MmkvKeyValueMgr.put("memberType", value)
            notifyPropertyChanged(BR.memberType)
        }

    @get:Bindable
    @set:Bindable
    var membershipExpiration: Long = MmkvKeyValueMgr.get("membershipExpiration", 0L) ?: 0L
        set(value) {
            //会员到期时间
            field = value
            MmkvKeyValueMgr.put("membershipExpiration", value)
            notifyPropertyChanged(BR.membershipExpiration)
        }
    /**
     * newUser, userChannel, readingGuideState and userInGroup store their values but never call
     * notifyPropertyChanged. Bound views therefore see the new value only when they next read it
     * for some other reason.
     */
    @get:Bindable
    @set:Bindable
    var newUser: Boolean = MmkvKeyValueMgr.get("newUser", false) ?: false
        set(value) {
            //是否是新注册用户
            field = value
            MmkvKeyValueMgr.put("newUser", value)
        }
    @get:Bindable
    @set:Bindable
    var userChannel: String = MmkvKeyValueMgr.get("userChannel", "") ?: ""
        set(value) {
            //用户注册时，所属渠道
            field = value
            MmkvKeyValueMgr.put("userChannel", value)
        }

    /**
     * 引导弹窗状态
     */
    @get:Bindable
    @set:Bindable
    var readingGuideState: Int = MmkvKeyValueMgr.get("readingGuideState", 0) ?: 0
        set(value) {
            field = value
            MmkvKeyValueMgr.put("readingGuideState", value)
        }
    /**
     * 用户所属测试组，默认1000
     */
    @get:Bindable
    @set:Bindable
    var userInGroup: Int = MmkvKeyValueMgr.get("userInGroup", 1000) ?: 1000
        set(value) {
            field = value
            MmkvKeyValueMgr.put("userInGroup", value)
        }

    /**
     * Resets go through the setters, not straight to storage. Each one is therefore persisted
     * under its key and, where its setter does so, announced to bound views and other listeners.
     */
    fun clear() {
        // accountId is reset first, so AppLog's user id is already empty by the time userLogin is
        // set to 0 further down.
        accountId = ""
        accountState = -1
        // At this point the login change reaches OperationEvent while userMobile, userNickname and
        // the properties reset after this line still hold their old values.
        userLogin = 0
        userMobile = ""
        userNickname = ""
        userAvatar = ""
        userSite = 0
        userFirstBind = false
        invitationCode = ""
        wechatName = ""
        userToken = ""
        accountBalance = "0.00"
        // beenInvited and freePostCardNum are set to non-null values here, so, unlike a null
        // assignment, their stored values are overwritten too.
        beenInvited = false
        freePostCardNum = 0
        userStartupBeginTime = 0L
        memberType = 0
        newUser = false
        userChannel = ""
        userInGroup = 1000
    }
}
