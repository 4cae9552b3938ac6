/*
 * Extension that returns the number of calendar days from the receiver timestamp to time2
 * (default: now), using the default-zone Calendar and ignoring time of day.
 */
package com.cyvanex.model

import java.util.Calendar

fun Long.dayOffset(time2: Long = System.currentTimeMillis()): Int {
    val calendar1 = Calendar.getInstance()
    calendar1.timeInMillis = this
    val calendar2 = Calendar.getInstance()
    calendar2.timeInMillis = time2
    val day1 = calendar1[Calendar.DAY_OF_YEAR]
    val day2 = calendar2[Calendar.DAY_OF_YEAR]
    val year1 = calendar1[Calendar.YEAR]
    val year2 = calendar2[Calendar.YEAR]
    // Across years, add each whole year's length, then the day-of-year gap; e.g. Dec 31 2023 (day
    // 365) to Jan 1 2024 (day 1) gives 365 + (1 − 365) = 1.
    if (year1 != year2) { // 不同年
        var timeDistance = 0
        var i = year1
        while (i < year2) {
            timeDistance += if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                366
            } else { // 平年
                365
            }
            ++i
        }
        // Runs only when the receiver's year is later; subtracting year lengths makes the result
        // negative.
        while (i > year2) {
            --i
            timeDistance -= if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) 366 else 365
        }
        return timeDistance + (day2 - day1)
    } else return day2 - day1
}
