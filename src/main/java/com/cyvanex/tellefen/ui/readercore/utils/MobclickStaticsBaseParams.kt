/*
 * Holds where a screen was reached from (source page, section, location, channel) and where it is
 * now (current page, section, location, channel) as eight strings. Values are filled in from an
 * Intent's URI query and extras or from a Bundle, or by copying another instance. They are read
 * back as flat key-value arrays or maps under the companion keys. The "ToSource" exports put the
 * current values under the source keys.
 */
package com.cyvanex.tellefen.ui.readercore.utils

import android.content.Intent
import android.os.Bundle

class MobclickStaticsBaseParams() : Cloneable {
    //来源页面
    var sourcePage: String? = ""
        set(value) {
            field = value
            // A null assignment is stored as "", so sourcePage is never null after any write. The
            // other seven fields accept null.
            if (field == null) {
            field = ""
        } }

    //来源模块
    var sourceSection: String? = ""
        set(value) {
            field = value
        }

    //来源位置
    var sourceLocation: String? = ""
        set(value) {
            field = value
        }

    //来源渠道
    var sourceChannel: String? = ""
        set(value) {
            field = value
        }

    //当前页面
    var currentPage: String? = ""
        /**
         * Outside code changes current values only through the fluent setCurrentX methods below or
         * through the parse and copy methods.
         */
        private set(value) {
            field = value

        }

    //当前模块
    var currentSection: String? = ""
        private set(value) {
            field = value
        }

    //当前位置
    var currentLocation: String? = ""
        private set(value) {
            field = value
        }

    //当前渠道
    var currentChannel: String? = ""
        private set(value) {
            field = value
        }

    /**
     * Object.clone gives a field-by-field copy. The clone shares the same String references, which
     * cannot be changed in place.
     */
    public override fun clone(): Any = super.clone()

    /**
     * Returns this so calls can be chained, for example
     * params.setCurrentPage(p).setCurrentSection(s).
     */
    fun setCurrentPage(currentPage: String): MobclickStaticsBaseParams {
        this.currentPage = currentPage
        return this
    }

    fun setCurrentSection(currentSection: String): MobclickStaticsBaseParams {
        this.currentSection = currentSection
        return this
    }

    fun setCurrentLocation(currentLocation: String): MobclickStaticsBaseParams {
        this.currentLocation = currentLocation
        return this
    }

    fun setCurrentChannel(currentChannel: String): MobclickStaticsBaseParams {
        this.currentChannel = currentChannel
        return this
    }

    /**
     * A null intent changes nothing. A key that is absent from both the URI and the extras keeps
     * its existing value.
     */
    fun parseIntent(intent: Intent?) {
        intent?.let {
            intent.data?.let { uri ->
                if (!uri.isOpaque) {
                    sourcePage = uri.getQueryParameter(UM_KEY_SOURCE_PAGE) ?: sourcePage
                    sourceSection = uri.getQueryParameter(UM_KEY_SOURCE_SECTION) ?:sourceSection
                    sourceLocation = uri.getQueryParameter(UM_KEY_SOURCE_LOCATION) ?: sourceLocation
                    sourceChannel = uri.getQueryParameter(UM_KEY_SOURCE_CHANNEL) ?: sourceChannel
                    currentPage = uri.getQueryParameter(UM_KEY_CURRENT_PAGE) ?: currentPage
                    currentSection = uri.getQueryParameter(UM_KEY_CURRENT_SECTION) ?:currentSection
                    currentLocation = uri.getQueryParameter(UM_KEY_CURRENT_LOCATION) ?: currentLocation
                    currentChannel = uri.getQueryParameter(UM_KEY_CURRENT_CHANNEL) ?: currentChannel
                }
            }
            // Extras are applied after the URI query, so they win. If the URI has sourcePage=a and
            // the extra is b, the result is b.
            sourcePage = intent.getStringExtra(UM_KEY_SOURCE_PAGE) ?: sourcePage
            sourceSection = intent.getStringExtra(UM_KEY_SOURCE_SECTION) ?: sourceSection
            sourceLocation = intent.getStringExtra(UM_KEY_SOURCE_LOCATION) ?: sourceLocation
            sourceChannel = intent.getStringExtra(UM_KEY_SOURCE_CHANNEL) ?: sourceChannel
            currentPage = intent.getStringExtra(UM_KEY_CURRENT_PAGE) ?: currentPage
            currentSection = intent.getStringExtra(UM_KEY_CURRENT_SECTION) ?: currentSection
            currentLocation = intent.getStringExtra(UM_KEY_CURRENT_LOCATION) ?: currentLocation
            currentChannel = intent.getStringExtra(UM_KEY_CURRENT_CHANNEL) ?: currentChannel
        }
    }

    /**
     * Bundle.getString with a default returns the existing value when the key is missing or mapped
     * to null, so only present non-null entries overwrite.
     */
    fun parseArguments(bundle: Bundle?) {
        bundle?.let {
            bundle.let {
                sourcePage = it.getString(UM_KEY_SOURCE_PAGE, sourcePage)
                sourceSection = it.getString(UM_KEY_SOURCE_SECTION, sourceSection)
                sourceLocation = it.getString(UM_KEY_SOURCE_LOCATION, sourceLocation)
                sourceChannel = it.getString(UM_KEY_SOURCE_CHANNEL, sourceChannel)
                currentPage = it.getString(UM_KEY_CURRENT_PAGE, currentPage)
                currentSection = it.getString(UM_KEY_CURRENT_SECTION, currentSection)
                currentLocation = it.getString(UM_KEY_CURRENT_LOCATION, currentLocation)
                currentChannel = it.getString(UM_KEY_CURRENT_CHANNEL, currentChannel)
            }
        }
    }

    /**
     * Overwrites all eight fields, including with null values. Only sourcePage turns null into "".
     */
    fun copy(params: MobclickStaticsBaseParams) {
        this.sourcePage = params.sourcePage
        this.sourceSection = params.sourceSection
        this.sourceLocation = params.sourceLocation
        this.sourceChannel = params.sourceChannel
        this.currentPage = params.currentPage
        this.currentSection = params.currentSection
        this.currentLocation = params.currentLocation
        this.currentChannel = params.currentChannel
    }

    /**
     * Builds a flat list that alternates key and value: page, channel, section, location. Null
     * values become "". The caller's extra strings are appended unchanged after them. The capacity
     * of 9 is only a starting size. For example, ("k","v") gives ten entries, ending "k","v".
     */
    fun getSourceParamsArray(vararg params: String): Array<out String> {
        val sourceParams = ArrayList<String>(9)
        sourceParams.add(UM_KEY_SOURCE_PAGE)
        sourceParams.add(sourcePage ?: "")
        sourceParams.add(UM_KEY_SOURCE_CHANNEL)
        sourceParams.add(sourceChannel ?: "")
        sourceParams.add(UM_KEY_SOURCE_SECTION)
        sourceParams.add(sourceSection ?: "")
        sourceParams.add(UM_KEY_SOURCE_LOCATION)
        sourceParams.add(sourceLocation ?: "")
        sourceParams.addAll(params)
        return sourceParams.toTypedArray()
    }

    /**
     * Starts from the four source pairs, then reads kvs as key/value pairs at indices (0,1),
     * (2,3), and so on. A trailing odd element is ignored. Pairs with an empty key or value are
     * skipped. A later pair overwrites an earlier one, including the four base keys.
     */
    fun getSourceParamsMap(vararg kvs: String): Map<String, String> {
        val params = mutableMapOf<String, String>(
                UM_KEY_SOURCE_PAGE to (sourcePage ?: ""),
                UM_KEY_SOURCE_CHANNEL to (sourceChannel ?: ""),
                UM_KEY_SOURCE_SECTION to (sourceSection ?: ""),
                UM_KEY_SOURCE_LOCATION to (sourceLocation ?: "")
        )
        var a = 1
        while (a < kvs.size) {
            // Example: ("a","1","","2","b") adds a=1, skips the empty-key pair, and ignores the
            // lone "b".
            if (kvs[a - 1].isNotEmpty() && kvs[a].isNotEmpty()) {
                params[kvs[a - 1]] = kvs[a]
            }
            a += 2
        }
        return params
    }

    /**
     * Same layout as getSourceParamsArray, but it fills the source keys with the current values.
     */
    fun getCurrentParamsToSourceArray(vararg params: String): Array<out String> {
        val sourceParams = ArrayList<String>(9)
        sourceParams.add(UM_KEY_SOURCE_PAGE)
        sourceParams.add(currentPage ?: "")
        sourceParams.add(UM_KEY_SOURCE_CHANNEL)
        sourceParams.add(currentChannel ?: "")
        sourceParams.add(UM_KEY_SOURCE_SECTION)
        sourceParams.add(currentSection ?: "")
        sourceParams.add(UM_KEY_SOURCE_LOCATION)
        sourceParams.add(currentLocation ?: "")
        sourceParams.addAll(params)
        return sourceParams.toTypedArray()
    }

    /**
     * Pairs kvs the same way as getSourceParamsMap, with the current values stored under the
     * source keys.
     */
    fun getCurrentParamsToSourceMap(vararg kvs: String): Map<String, String> {
        val params = mutableMapOf<String, String>(
                UM_KEY_SOURCE_PAGE to (currentPage ?: ""),
                UM_KEY_SOURCE_CHANNEL to (currentChannel ?: ""),
                UM_KEY_SOURCE_SECTION to (currentSection ?: ""),
                UM_KEY_SOURCE_LOCATION to (currentLocation ?: "")
        )
        var a = 1
        while (a < kvs.size) {
            // kvs elements are non-null Strings, so isNullOrEmpty here acts like isEmpty.
            if (!kvs[a - 1].isNullOrEmpty() && !kvs[a].isNullOrEmpty()) {
                params[kvs[a - 1]] = kvs[a]
            }
            a += 2
        }
        return params
    }

    /**
     * Same layout as getSourceParamsArray, using the current keys and current values.
     */
    fun getCurrentParamsArray(vararg params: String): Array<out String> {
        val sourceParams = ArrayList<String>(9)
        sourceParams.add(UM_KEY_CURRENT_PAGE)
        sourceParams.add(currentPage ?: "")
        sourceParams.add(UM_KEY_CURRENT_CHANNEL)
        sourceParams.add(currentChannel ?: "")
        sourceParams.add(UM_KEY_CURRENT_SECTION)
        sourceParams.add(currentSection ?: "")
        sourceParams.add(UM_KEY_CURRENT_LOCATION)
        sourceParams.add(currentLocation ?: "")
        sourceParams.addAll(params)
        return sourceParams.toTypedArray()
    }

    override fun toString(): String {
        return "MobclickStaticsBaseParams(sourcePage=$sourcePage, sourceSection=$sourceSection, sourceLocation=$sourceLocation, sourceChannel=$sourceChannel, currentPage=$currentPage, currentSection=$currentSection, currentLocation=$currentLocation, currentChannel=$currentChannel)"
    }

    /**
     * These keys are shared by the URI query, the intent extras, the Bundle and all exports. The
     * current-value keys use the "Exposure" names.
     */
    companion object {
        const val UM_KEY_SOURCE_PAGE = "UM_Key_SourcePage"//来源页面
        const val UM_KEY_SOURCE_SECTION = "UM_Key_SourceSection"//来源模块
        const val UM_KEY_SOURCE_LOCATION = "UM_Key_SourceLocation"//来源位置
        const val UM_KEY_SOURCE_CHANNEL = "UM_Key_SourceChannel"//来源渠道
        const val UM_KEY_CURRENT_PAGE = "UM_Key_ExposurePage"//当前页面
        const val UM_KEY_CURRENT_SECTION = "UM_Key_ExposureSection"//当前模块
        const val UM_KEY_CURRENT_LOCATION = "UM_Key_ExposureLocation"//当前位置
        const val UM_KEY_CURRENT_CHANNEL = "UM_Key_ExposureChannel"//当前渠道

    }
}
