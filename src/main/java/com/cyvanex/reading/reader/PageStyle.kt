package com.cyvanex.reading.reader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.graphics.ColorUtils
import com.cyvanex.config.tool.ActivityMgr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * A theme of the reading page: its background colour, or a picture ("asset://name") drawn over
 * it, and the colours of text, tips, selection and read-aloud highlight that suit it. isDark
 * marks the night style; any dark background gets light text.
 */
class PageStyle(var bgColor: Int) {
    var isDark = false
    var bgImage = ""
    var thumbnail = ""
    var bitmap: Bitmap? = null
        private set

    val night: Boolean get() = isDark
    val dark: Boolean get() = isDark || ColorUtils.calculateLuminance(bgColor) < 0.5
    val imagePath: String get() = bgImage
    val bgPicPath: String get() = bgImage
    val backgroundPath: String get() = bgImage
    val bgPicBitmap: Bitmap? get() = bitmap

    val backgroundColor: Int get() = bgColor
    val textColor: Int get() = if (dark) 0xFF9A9A9A.toInt() else 0xFF333333.toInt()
    val titleColor: Int get() = if (dark) 0xFFB5B5B5.toInt() else 0xFF222222.toInt()
    val contentColor: Int get() = textColor
    val tipColor: Int get() = if (dark) 0xFF666666.toInt() else 0xFF999999.toInt()
    val selectBgColor: Int get() = if (dark) 0x553385FD else 0x333385FD
    val speechBgColor: Int get() = if (dark) 0x44FFC107 else 0x33FF9800
    val chooseBorderColor: Int get() = 0xFF3385FD.toInt()
    val progressColor: Int get() = 0xFF3385FD.toInt()
    val progressBackgroundColor: Int get() = if (dark) 0xFF444444.toInt() else 0xFFDDDDDD.toInt()
    val buttonTextColor: Int get() = 0xFFFFFFFF.toInt()
    val primaryTextColor: Int get() = titleColor
    val secondaryTextColor: Int get() = tipColor
    val disabledTextColor: Int get() = if (dark) 0xFF4D4D4D.toInt() else 0xFFC7C7C7.toInt()
    val accentColor: Int get() = progressColor
    val borderColor: Int get() = chooseBorderColor
    val lineColor: Int get() = if (dark) 0xFF2E2E2E.toInt() else 0xFFE8E8E8.toInt()

    /** Loads the background picture off the main thread, once. */
    suspend fun loadBgImage() {
        if (bitmap == null && bgImage.isNotBlank()) {
            bitmap = withContext(Dispatchers.IO) { decode() }
        }
    }

    /** Loads the background picture if it is not loaded yet, then calls onLoaded when there is one. */
    fun loadBitmap(onLoaded: () -> Unit) {
        if (bitmap == null || bitmap!!.isRecycled) bitmap = decode()
        if (bitmap != null) onLoaded()
    }

    fun loadBgPicBitmap(onLoaded: () -> Unit) = loadBitmap(onLoaded)

    /** Drops the loaded picture, so that the next draw loads it again. */
    fun refresh() {
        bitmap = null
    }

    private fun decode(): Bitmap? {
        if (!bgImage.startsWith("asset://")) return null
        return try {
            ActivityMgr.getContext().assets.open(bgImage.substring(8)).use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        }
    }
}
