/*
 * Holds the reader's display and paging settings as mutable properties with defaults, observable
 * for data binding and serializable. Each default value seeds its matching property. freePageLimit
 * is read once at construction: 0 for premium users, otherwise 5.
 */
package com.cyvanex.reading.reader.config

import androidx.databinding.BaseObservable
import com.cyvanex.config.tool.manager.MMKVUserManager
import com.cyvanex.reading.reader.PageStyle
import java.io.Serializable

class ReaderConfig : BaseObservable(), Serializable {
    companion object {

    }

    ///自动调整
    var isAutoBrightness: Boolean = false

    ///全屏
    var isFullScreen: Boolean = false

    val defaultLineSpacing: ReaderLevel = ReaderLevel.LEVEL3
    val defaultParagraphSpacing: TextSpacingLevel = TextSpacingLevel.LEVEL3
    val defaultTurnMode: PageTurnMode = PageTurnMode.SIMULATION

    var textSize: Int = 19
    var lineSpacing: ReaderLevel = defaultLineSpacing
    var paragraphSpacing: TextSpacingLevel = defaultParagraphSpacing
    var turnMode: PageTurnMode = defaultTurnMode
    var horizontalPadding: Int = 3
    var verticalPadding: Int = 5
    var pageStyle: PageStyle = PageStyle(4291685344.toInt())
    /**
     * Milliseconds for a full-width cover turn; CoverAnimation scales it by the share of the width
     * left to travel.
     */
    var animationDuration: Int = 400
    var alignment: AnimationSpeed = AnimationSpeed.MIDDLE
    var lineGap: Int = 2
    ///上下左右
    var pageMargin: Int = 3


    //免广告限制章数
    var freePageLimit: Int = if (MMKVUserManager.getInstance().isPremiumVip()) 0 else 5
}
