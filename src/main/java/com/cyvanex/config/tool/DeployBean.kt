/*
 * Holds app-wide settings as a single observable object whose properties are loaded from
 * MmkvKeyValueMgr when the object is first initialized and written back through it in each setter.
 * Each property is read once into its backing field, using the given default when the stored
 * lookup yields null, so later reads come from memory rather than the store. The oaid, deviId and
 * appVer getters fill an empty field on demand from DeviceTool or AppTool without writing it to
 * the store; only an explicit assignment persists them. The class extends BaseObservable for data
 * binding, but only the refershCase setter announces a change.
 */
package com.cyvanex.config.tool

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyvanex.config.BR
import com.cyvanex.config.tool.keyvalue.MmkvKeyValueMgr
import java.io.Serializable

/**
 * APP工程配置类
 */
object DeployBean : BaseObservable(), Serializable {

    /**
     * Stored under the key overSea with default false; the setter updates memory first and then
     * the store, and the same pattern repeats for each plain property below.
     */
    @get:Bindable
    var overSea: Boolean = MmkvKeyValueMgr.get("overSea", false) ?: false
        set(value) {
            field = value
            MmkvKeyValueMgr.put("overSea", value)
        }

    /**
     * 是否第一次启动主页
     */
    @get:Bindable
    var firstStart: Boolean = MmkvKeyValueMgr.get("firstStart", true) ?: true
        set(value) {
            field = value
            MmkvKeyValueMgr.put("firstStart", value)
        }


    /**
     * 渠道号
     */
    @get:Bindable
    var appChannelNumber: String = MmkvKeyValueMgr.get("appChannelNumber", "") ?: ""
        set(value) {
            field = value
            MmkvKeyValueMgr.put("appChannelNumber", value)
        }

    /**
     * 应用商店渠道号
     */
    @get:Bindable
    var appServiceChannelNumber: String? = MmkvKeyValueMgr.get("appServiceChannelNumber", "") ?: ""
        set(value) {
            field = value
            // A null assignment is written as an empty string, so after a restart the property
            // reads back as empty rather than null.
            MmkvKeyValueMgr.put("appServiceChannelNumber", value ?: "")
        }

    @get:Bindable
    var oaid: String? = MmkvKeyValueMgr.get("oaid", "")
        get() {
            // A null or empty field makes each read call DeviceTool.getOaId until it returns a
            // non-empty value; that value is kept in memory only and is not persisted here.
            if (field.isNullOrEmpty()) {
                field = DeviceTool.getOaId()
            }
            return field
        }
        set(value) {
            field = value
            // A null assignment changes the in-memory field but leaves the stored value untouched,
            // so the old value comes back on the next launch; the nullable setters below behave
            // the same way.
            value?.let {
                MmkvKeyValueMgr.put("oaid", it)
            }
        }

    @get:Bindable
    var deviId: String? = MmkvKeyValueMgr.get("deviId", "")
        get() {
            if (field.isNullOrEmpty()) {
                // Falls back to DeviceTool.getDeviceId, which prefers the OAID, then the IMEI,
                // then a hashed pseudo ID.
                field = DeviceTool.getDeviceId()
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                MmkvKeyValueMgr.put("deviId", it)
            }
        }

    /**
     * 当前应用版本号
     */
    @get:Bindable
    var appVer: String? = MmkvKeyValueMgr.get("appVer", "")
        get() {
            if (field.isNullOrEmpty()) {
                // If no version info is available the field stays null and the lookup is retried
                // on the next read.
                field = AppTool.getCurrentVersion()?.versionName
            }
            return field
        }
        set(value) {
            field = value
            value?.let {
                MmkvKeyValueMgr.put("appVer", it)
            }
        }

    /**
     * 是否有应用新版本
     */
    @get:Bindable
    var hasNewVersion: Boolean? = MmkvKeyValueMgr.get("hasNewVersion", false)
        set(value) {
            field = value
            value?.let {
                MmkvKeyValueMgr.put("hasNewVersion", it)
            }
        }

    /**
     * 推送注册ID
     */
    @get:Bindable
    var pushId: String = MmkvKeyValueMgr.get("pushId", "") ?: ""
        set(value) {
            field = value
            MmkvKeyValueMgr.put("pushId", value)
        }

    /**
     * 闪屏开屏广告的展示类型
     */
    @get:Bindable
    var splashExposureType: String? = MmkvKeyValueMgr.get("splashExposureType", "")
        set(value) {
            field = value
            value?.let {
                MmkvKeyValueMgr.put("splashExposureType", it)
            }
        }


    /**
     * 情况需要刷新书籍缓存记录
     */
    @get:Bindable
    var refershCase: Boolean = MmkvKeyValueMgr.get("refershCase", false) ?: false
        set(value) {
            field = value
            MmkvKeyValueMgr.put("refershCase", value)
            // Only this setter notifies BR.refershCase, so bound views observe this flag; the
            // other setters change values without a binding notification.
            notifyPropertyChanged(BR.refershCase)
        }

    /**
     * 是否刷新书籍城市浏览记录
     */
    @get:Bindable
    var refershBookCityRecord: Boolean = MmkvKeyValueMgr.get("refershBookCityRecord", false) ?: false
        set(value) {
            field = value
            MmkvKeyValueMgr.put("refershBookCityRecord", value)
        }

    /**
     * 启动弹窗时间
     */
    @get:Bindable
    var startPopDate: String = MmkvKeyValueMgr.get("startPopDate", "") ?: ""
        set(value) {
            field = value
            MmkvKeyValueMgr.put("startPopDate", value)
        }


    /**
     * 第一次阅读
     */
    @get:Bindable
    var firstReadAcceleration: Boolean = MmkvKeyValueMgr.get("firstReadAcceleration", true) ?: true
        set(value) {
            field = value
            MmkvKeyValueMgr.put("firstReadAcceleration", value)
        }

    /**
     * 最近阅读的小说id
     */
    @get:Bindable
    var latestReadingNetBookId: String = MmkvKeyValueMgr.get("latestReadingNetBookId", "") ?: ""
        set(value) {
            field = value
            MmkvKeyValueMgr.put("latestReadingNetBookId", value)
        }

    /**
     * 最近阅读的小说id
     */
    @get:Bindable
    var latestReadingBookId: Long = MmkvKeyValueMgr.get("latestReadingBookId", -1L) ?: -1L
        set(value) {
            field = value
            // Defaults to -1L when no id has been stored yet.
            MmkvKeyValueMgr.put("latestReadingBookId", value)
        }

    /**
     * 进入我的钱包次数
     */
    @get:Bindable
    var enterMyWalletCount: Long = MmkvKeyValueMgr.get("enterMyWalletCount", 0L) ?: 0L
        set(value) {
            field = value
            MmkvKeyValueMgr.put("enterMyWalletCount", value)
        }

    /**
     * 当前主页tab
     */
    @get:Bindable
    var currentHomeTab: Int = MmkvKeyValueMgr.get("currentHomeTab", 0) ?: 0
        set(value) {
            field = value
            MmkvKeyValueMgr.put("currentHomeTab", value)
        }


    /**
     * 章节 新用户免广开关
     */
    @get:Bindable
    var newUserFreedChapterAdNum: Int = MmkvKeyValueMgr.get("newUserFreedChapterAdNum", -1) ?: -1
        set(value) {
            // Defaults to -1 when nothing is stored; newUserFreedDayAdNum below uses the same
            // default.
            field = value
            MmkvKeyValueMgr.put("newUserFreedChapterAdNum", value)
        }

    /**
     * 一天 新用户免广开关
     */
    @get:Bindable
    var newUserFreedDayAdNum: Int = MmkvKeyValueMgr.get("newUserFreedDayAdNum", -1) ?: -1
        set(value) {
            field = value
            MmkvKeyValueMgr.put("newUserFreedDayAdNum", value)
        }

}
