/*
 * Formats millisecond durations as zero-padded minutes:seconds text; the string variant returns
 * 00:00 on null or unparsable input.
 */
package com.cyvanex.tellefen.ui.reader

import java.util.concurrent.TimeUnit

const val KEY_BOOK_ID = "book_id"
const val KEY_AUDIO_COMMENT_ID = "comment_id"

fun Long?.toTime(): String {
    if (this == null) return "00:00"
    // Minutes never wrap into hours: 3,723,000 ms gives 62:03.
    val minute = (this / 60000).let { if (it >= 10) "$it" else "0$it" }
    return "$minute:${(this / 1000 % 60).let { if (it >= 10) "$it" else "0$it" }}"
}

@JvmName("timeText")
fun toTime(time: Long?): String = time.toTime()

fun String?.toTime(unit: TimeUnit = TimeUnit.MILLISECONDS): String {
    return try {
        unit.toMillis(this!!.toLong()).toTime()
    } catch (e: Exception) {
        "00:00"
    }
}
