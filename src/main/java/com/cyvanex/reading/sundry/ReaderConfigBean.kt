/*
 * Keeps the reader's settings in one observable singleton, and every property loads its stored
 * value from MmkvKeyValueMgr when the object is initialized. Each load passes a default to get and
 * repeats it through ?: in case get returns null. Each var setter stores the new value in the
 * field and writes it back under the same key; the bindable ones then call notifyPropertyChanged
 * so bound views refresh. Enums and page styles are stored as ints or string codes and mapped both
 * ways with when expressions. Property initializers run in declaration order, so pageStyles must
 * stay above pageStyle and nightPageStyle, which index into it.
 */
package com.cyvanex.reading.sundry

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.cyvanex.config.tool.keyvalue.MmkvKeyValueMgr
import com.cyvanex.reading.BR
import com.cyvanex.reading.reader.PageStyle
import com.cyvanex.reading.reader.config.AnimationSpeed
import com.cyvanex.reading.reader.config.PageTurnMode
import com.cyvanex.reading.reader.config.ReaderLevel
import com.cyvanex.reading.reader.config.TextSpacingLevel

import java.io.Serializable

object ReaderConfigBean : BaseObservable(), Serializable {
    /**
     * Catalog order is persisted: a style's code is "local" plus its index plus one, so reordering
     * or inserting entries changes which style saved settings restore. The first entry is also the
     * fallback for null or unknown styles here and in ReaderBindings.
     */
    val pageStyles = listOf(
        PageStyle(0xFFFCEFE0.toInt()),
        PageStyle(0xFFF4F4F4.toInt()),
        PageStyle(0xFFDCE7EC.toInt()),
        PageStyle(0xFF161616.toInt()).apply {
            // This dark entry, index 3, is the default night style.
            isDark = true
        },
        PageStyle(0xFFCDEBE0.toInt()).apply {
            bgImage = "asset://reader_bg1.png"
            thumbnail = "asset://reader_thumbnail1.png"
        },
        PageStyle(0xFF111B26.toInt()).apply {
            bgImage = "asset://reader_bg2.png"
            thumbnail = "asset://reader_thumbnail2.png"
        },
        PageStyle(0xFFF7D8DB.toInt()).apply {
            bgImage = "asset://reader_bg3.png"
            thumbnail = "asset://reader_thumbnail3.png"
        },
        PageStyle(0xFF04080B.toInt()).apply {
            bgImage = "asset://reader_bg4.png"
            thumbnail = "asset://reader_thumbnail4.png"
        }
    )

    /**
     * These are the bounds for textSize; the setter below stores whatever value it is given.
     */
    val minTextSize = 15
    val maxTextSize = 30

    @get:Bindable
    @set:Bindable
    var textSize = MmkvKeyValueMgr.get("readerTextSize", 19) ?: 19
        set(value) {
            // The field is assigned before notifying, so observers that read the getter see the
            // new value.
            field = value
            MmkvKeyValueMgr.put("readerTextSize", value)
            notifyPropertyChanged(BR.textSize)
        }

    /**
     * Stored ints 1 to 5 map to LEVEL1 to LEVEL5; the -1 default or any other value gives LEVEL2.
     */
    @get:Bindable
    val textSpace: ReaderLevel =
        when (MmkvKeyValueMgr.get("readerTextSpace", -1) ?: -1) {
            1 -> ReaderLevel.LEVEL1
            2 -> ReaderLevel.LEVEL2
            3 -> ReaderLevel.LEVEL3
            4 -> ReaderLevel.LEVEL4
            5 -> ReaderLevel.LEVEL5
            else -> ReaderLevel.LEVEL2
        }

    @get:Bindable
    val lineSpace: TextSpacingLevel =
        when (MmkvKeyValueMgr.get("readerLineSpace", -1) ?: -1) {
            // Zero maps to WITH_TEXT, 1 to 5 map to the numbered levels, and anything else also
            // gives WITH_TEXT.
            0 -> TextSpacingLevel.WITH_TEXT
            1 -> TextSpacingLevel.LEVEL1
            2 -> TextSpacingLevel.LEVEL2
            3 -> TextSpacingLevel.LEVEL3
            4 -> TextSpacingLevel.LEVEL4
            5 -> TextSpacingLevel.LEVEL5
            else -> TextSpacingLevel.WITH_TEXT
        }

    @get:Bindable
    @set:Bindable
    var animation: PageTurnMode =
        when (MmkvKeyValueMgr.get("readerAnimation", "") ?: "") {
            "simulation" -> PageTurnMode.SIMULATION
            "scroll" -> PageTurnMode.SCROLL
            "none" -> PageTurnMode.NONE
            "cover" -> PageTurnMode.COVER
            "slide" -> PageTurnMode.SLIDE
            else -> PageTurnMode.SIMULATION
        }
        set(value) {
            field = value
            // This when has no else, so adding a PageTurnMode constant fails compilation until it
            // gets a string here. That string must also be added to the read mapping above, or a
            // saved value reloads as SIMULATION.
            val valueStr = when (field) {
                PageTurnMode.SIMULATION -> "simulation"
                PageTurnMode.COVER -> "cover"
                PageTurnMode.SLIDE -> "slide"
                PageTurnMode.NONE -> "none"
                PageTurnMode.SCROLL -> "scroll"
            }
            MmkvKeyValueMgr.put("readerAnimation", valueStr)
            notifyPropertyChanged(BR.animation)
        }


    @get:Bindable
    @set:Bindable
    var pageStyle: PageStyle =
        when (MmkvKeyValueMgr.get("readerPageStyle", "") ?: "") {
            "local1" -> pageStyles[0]
            "local2" -> pageStyles[1]
            "local3" -> pageStyles[2]
            "local4" -> pageStyles[3]
            "local5" -> pageStyles[4]
            "local6" -> pageStyles[5]
            "local7" -> pageStyles[6]
            "local8" -> pageStyles[7]
            else -> pageStyles[0]
        }
        set(value) {
            field = value
            MmkvKeyValueMgr.put(
                "readerPageStyle", when (field) {
                    // Matching uses equals against the catalog; a style outside it is stored as an
                    // empty code, which the next initialization restores as pageStyles[0].
                    pageStyles[0] -> "local1"
                    pageStyles[1] -> "local2"
                    pageStyles[2] -> "local3"
                    pageStyles[3] -> "local4"
                    pageStyles[4] -> "local5"
                    pageStyles[5] -> "local6"
                    pageStyles[6] -> "local7"
                    pageStyles[7] -> "local8"
                    else -> ""
                }
            )
            notifyPropertyChanged(BR.pageStyle)
        }

    /**
     * This is read only once, at initialization, and is 400 when nothing is stored.
     */
    @get:Bindable
    val animDuration = MmkvKeyValueMgr.get("readerAnimDuration", 400) ?: 400

    /**
     * Shares the "localN" codes with pageStyle under its own key and defaults to pageStyles[3];
     * its setter persists but sends no property-change notification.
     */
    var nightPageStyle: PageStyle =
        when (MmkvKeyValueMgr.get("readerNightPageStyle", "") ?: "") {
            "local1" -> pageStyles[0]
            "local2" -> pageStyles[1]
            "local3" -> pageStyles[2]
            "local4" -> pageStyles[3]
            "local5" -> pageStyles[4]
            "local6" -> pageStyles[5]
            "local7" -> pageStyles[6]
            "local8" -> pageStyles[7]
            else -> pageStyles[3]
        }
        set(value) {
            field = value
            MmkvKeyValueMgr.put(
                "readerNightPageStyle", when (field) {
                    pageStyles[0] -> "local1"
                    pageStyles[1] -> "local2"
                    pageStyles[2] -> "local3"
                    pageStyles[3] -> "local4"
                    pageStyles[4] -> "local5"
                    pageStyles[5] -> "local6"
                    pageStyles[6] -> "local7"
                    pageStyles[7] -> "local8"
                    else -> ""
                }
            )
        }

    /**
     * Defaults to 255 when no value is stored.
     */
    @get:Bindable
    @set:Bindable
    var brightness = MmkvKeyValueMgr.get("readerBrightness", 255) ?: 255
        set(value) {
            field = value
            MmkvKeyValueMgr.put("readerBrightness", value)
            notifyPropertyChanged(BR.brightness)
        }

    @get:Bindable
    @set:Bindable
    var eyesProtector = MmkvKeyValueMgr.get("readerEyesProtector", false) ?: false
        set(value) {
            field = value
            MmkvKeyValueMgr.put("readerEyesProtector", value)
            notifyPropertyChanged(BR.eyesProtector)
        }

    @get:Bindable
    @set:Bindable
    var systemBrightnessUse = MmkvKeyValueMgr.get("readerSystemBrightnessUse", true) ?: true
        set(value) {
            field = value
            MmkvKeyValueMgr.put("readerSystemBrightnessUse", value)
            notifyPropertyChanged(BR.systemBrightnessUse)
        }

    @get:Bindable
    val autoRead = MmkvKeyValueMgr.get("readerAutoRead", false) ?: false

    /**
     * Stored values 1 to 5 map from SLOW to FAST; -1 or anything else gives MIDDLE.
     */
    @get:Bindable
    val autoReadSpeed: AnimationSpeed =
        when (MmkvKeyValueMgr.get("readerAutoReadSpeed", -1) ?: -1) {
            1 -> AnimationSpeed.SLOW
            2 -> AnimationSpeed.RELATIVELY_SLOW
            3 -> AnimationSpeed.MIDDLE
            4 -> AnimationSpeed.RELATIVELY_FAST
            5 -> AnimationSpeed.FAST
            else -> AnimationSpeed.MIDDLE
        }

    @get:Bindable
    @set:Bindable
    // 等待锁屏时间
    var lockScreenTime = MmkvKeyValueMgr.get("readerLockScreenTime", 3) ?: 3
        set(value) {
            field = value
            MmkvKeyValueMgr.put("readerLockScreenTime", value)
            notifyPropertyChanged(BR.lockScreenTime)
        }

    /**
     * Unlike the other keys, this one has no "reader" prefix; renaming it would drop values
     * already stored under it.
     */
    @get:Bindable
    @set:Bindable
    var turnPageByVolumeKey = MmkvKeyValueMgr.get("turnPageByVolumeKey", true) ?: true
        set(value) {
            field = value
            MmkvKeyValueMgr.put("turnPageByVolumeKey", value)
            notifyPropertyChanged(BR.turnPageByVolumeKey)
        }
}
