package com.cyvanex.tellefen.ui.readercore.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object StringUtils {
    /**
     * Formats a time in milliseconds with the pattern, e.g. "HH:mm" gives "09:05".
     */
    fun dateConvert(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
}
