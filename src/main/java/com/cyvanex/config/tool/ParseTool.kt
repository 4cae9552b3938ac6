/*
 * Helpers that turn values into display text or request payloads. They cover fen amounts to
 * grouped yuan strings, doubles to percent and fixed decimals, and millisecond spans or timestamps
 * to date and unit text. They also convert between dp, sp and px by screen density, flatten
 * translucent colours, and highlight keywords in a SpannableStringBuilder. The two request
 * builders fill each missing key of a parameter map from UserUtils, DeployBean and AccountBean,
 * then wrap the map's JSON in a RequestBody; the Map overloads first copy into a new HashMap, so
 * the caller's map keeps its entries. The countdown and scope texts, and the conversions when no
 * context is passed, read resources from ActivityMgr.getContext().
 */
package com.cyvanex.config.tool

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.cyvanex.config.R
import com.cyvanex.config.global.bean.AccountBean
import okhttp3.MediaType
import okhttp3.RequestBody
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern

/**
 * DecimalFormat's percent pattern multiplies by 100 and keeps two decimals, so 0.1234 becomes
 * "12.34%" and 1.0 becomes "100.00%".
 */
fun Double.toPercent(): String {
    // 百分比后面两个零
    val df = DecimalFormat("0.00%")
    return df.format(this)
}

/**
 * An optional leading minus followed by one or more digits; changeF2Y checks its input against
 * this.
 */
const val CURRENCY_FEN_REGEX = "\\-?[0-9]+"
/**
 * A process-wide counter used by toRequestBody: each requestTime it builds takes the current value
 * and raises it by 1000, so successive calls append 100000, 101000, 102000 and so on.
 */
val atomicTime = AtomicLong(100000)

fun getSymbol(): String {
    val cn = Locale.getDefault()
    // Currency.getInstance(Locale) throws IllegalArgumentException when the default locale's
    // country has no supported currency code.
    val cur = Currency.getInstance(cn)
    return cur.symbol

}

/**
 * 返回虚拟时间距离当前时间的天数
 * @param time 虚拟时间
 */
fun getContrastTime(time: Long): Long {
    val nowTime = Date()
    val startTime = time.toString().toLong()
    // Measures from local midnight 30 days back, not from now, and divides by whole days, so a
    // time at noon today gives 30 and any time before that midnight is clamped to 0.
    val JG = (startTime - getTimeStampBeforeXXDay(nowTime,30)) / (1000 * 60 * 60 * 24)//天数
    return if (JG > 0) {
        JG
    } else 0

}

fun getTimeStampBeforeXXDay(date: Date, xx: Int): Long {//得到某个时间的前面xx天的时间戳
    val calendar = Calendar.getInstance()
    calendar.time = date
    // The clock fields are zeroed before the day offset is applied, so the result is always a
    // local midnight; Calendar carries the subtraction across month and year boundaries.
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    calendar.add(Calendar.DAY_OF_MONTH, -xx)
    return calendar.timeInMillis
}

fun isToday(time: Long): Boolean {
    val compareDate = Date(time)
    val now = Calendar.getInstance()
    now.set(Calendar.HOUR_OF_DAY, 0)
    now.set(Calendar.MINUTE, 0)
    now.set(Calendar.SECOND, 0)
    now.set(Calendar.MILLISECOND, 0)
    val today = now.time
    // Any time at or after today's local midnight counts, including times later than now.
    return !compareDate.before(today)
}

/**
 * 搜索时匹配关键字
 * @param content 正文
 * @param keyword1 每一项匹配的关键字
 */
fun matcherSearchContent(
    content: String?, keyword1: Array<String?>
): SpannableStringBuilder {
    var i: Int
    var j: Int
    val style = SpannableStringBuilder(content)
    //建立正则对象1
    i = 0
    j = keyword1.size
    // The working copy is escaped here, while the pattern below is built from keyword1 itself, so
    // the caller's array is left as passed.
    val keyword = keyword1.clone()
    while (i < j) {
        // The keyword is matched literally: the original entry is quoted when the pattern is built.
        if (keyword[i]!!.contains("*") || keyword[i]!!.contains("(") || keyword[i]!!.contains(")")) {
            val addStr = keyword[i]!!.toCharArray()
            keyword[i] = ""
            for (index in addStr.indices) {
                if (addStr[index] == '*' || addStr[index] == '(' || addStr[index] == ')') {
                    keyword[i] = keyword[i] + "\\" + addStr[index].toString()
                } else {
                    keyword[i] = keyword[i] + addStr[index].toString()
                }
            }
        }
        // Case-insensitive search for the quoted entry; a null entry in keyword1 throws at the !!
        // above.
        val p = Pattern.compile("(?i)" + Pattern.quote(keyword1[i]!!))
        //建立匹配对象1
        val m = p.matcher(content.toString())
        //循环标记匹配到的文字
        while (m.find()) {
            // Every match of every keyword gets its own orange span, so text matched by two
            // keywords carries two spans over the same range.
            style.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF8000")),  //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                m.start(),
                m.end(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        i++
    }
    return style
}

fun orZero(integer: Int?): Int {
    return integer ?: 0
}

fun orZero(integer: Long?): Long {
    return integer ?: 0
}

/**
 * 构造网络请求参数(默认参数)
 * @receiver 路径键参数集合
 * @param reParams 重复参数
 * @return RequestBody 返回参数实体
 */
fun HashMap<String, Any>.toRequestBody(reParams: Boolean = true): RequestBody {
    // When reParams is true, each default is written only if the caller has not already supplied
    // that key, so explicit values always win.
    if (reParams) {
        if (!containsKey("appVer")) {
            AppTool.getCurrentVersion(ActivityMgr.getContext())?.versionName?.let {
                this["appVer"] = it
            }
        }

        if (!containsKey("userId")) {
            this["userId"] = UserUtils.getUserId()
        }


        if (!containsKey("isLogin")) {
            this["isLogin"] = if (AccountBean.userLogin == 1) "1" else "2"
        }

        if (!containsKey("deviId")) {
            this["deviId"] = UserUtils.getDeviceId()
        }

        if (!containsKey("channelId")) {
            this["channelId"] =
                if (DeployBean.appServiceChannelNumber
                        .isNullOrEmpty()
                ) DeployBean.appChannelNumber else DeployBean.appServiceChannelNumber ?: ""
        }

        if (!containsKey("requestTime")) {
            // The current millis with the shared counter's digits appended, which keeps the value
            // changing even when two calls read the same millisecond.
            this["requestTime"] = "${System.currentTimeMillis()}${atomicTime.getAndAdd(1000)}"
        }

        if (!containsKey("pushId")) {
            this["pushId"] = DeployBean.pushId
        }

        if (!containsKey("appName")) {
            this["appName"] = ActivityMgr.getContext().getString(R.string.tellefen_sourceName)
        }
    }
    // The whole map, defaults included, is serialized with toJson; if that yields null the body is
    // an empty JSON-typed string.
    return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), this.toJson() ?: "")
}

/**
 * 分转元
 * @param amount 分
 * @return 金额 元
 */
@Throws(Exception::class)
fun changeF2Y(amount: Long): String {
    // A Long's decimal text always fits this pattern, so the exception is not reached from here.
    if (!amount.toString().matches(CURRENCY_FEN_REGEX.toRegex())) {
        throw Exception("金额格式有误")
    }
    var currency = amount.toString()
    var symbol = false
    // The sign is stripped and re-added at the end, so grouping and the decimal point work on
    // digits only, for example -5 gives "-0.05".
    if (currency[0] == '-') {
        symbol = true
        currency = currency.substring(1)
    }
    val buffer = StringBuffer()
    // One or two digits are pure fen: 7 becomes "0.07" and 45 becomes "0.45".
    if (currency.length == 1) {
        buffer.append("0.0").append(currency)
    } else if (currency.length == 2) {
        buffer.append("0.").append(currency)
    } else {
        val integerStr = currency.substring(0, currency.length - 2)
        // Digits are appended from the right end, with a comma before every fourth, seventh and
        // later digit; for 123456 the yuan part "1234" is written as "432,1".
        for (i in 1..integerStr.length) {
            if ((i - 1) % 3 == 0 && i != 1) {
                buffer.append(",")
            }
            buffer.append(integerStr.substring(integerStr.length - i, integerStr.length - i + 1))
        }
        // Reversing the buffer restores reading order before the last two digits are added, so
        // "432,1" becomes "1,234" and the result is "1,234.56".
        buffer.reverse().append(".").append(currency.substring(currency.length - 2))
    }
    return if (symbol) "-$buffer" else "$buffer"
}

/**
 * dp换算px
 * @param dpValue dp值
 * @param context 上下文对象
 * @return dp对应px值
 */
fun dp2px(dpValue: Float, context: Context = ActivityMgr.getContext()): Int {
    val scale = context.applicationContext.resources.displayMetrics.density
    // Adding 0.5 before the truncating toInt rounds positive results to the nearest pixel: 10.3dp
    // at density 2.0 is 20.6 + 0.5, giving 21. Negative results are cut toward zero instead.
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * dp换算px
 * @param dpValue dp值
 * @param context 上下文对象
 * @return dp对应px值
 */
fun dp2px(dpValue: Int, context: Context = ActivityMgr.getContext()): Int {
    val scale = context.applicationContext.resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}



/**
 * dp换算px
 * @param dpValue dp值
 * @param context 上下文对象
 * @return dp对应px值
 */
fun dp2pxFloat(dpValue: Float, context: Context = ActivityMgr.getContext()): Float {
    val scale = context.applicationContext.resources.displayMetrics.density
    // No rounding offset is added, so 10dp at density 2 returns 20.
    return (dpValue * scale)
}

/**
 * px换算dp
 * @param pxValue px值
 * @param context 上下文对象
 * @return px对应dp
 */
fun px2dp(pxValue: Float, context: Context = ActivityMgr.getContext()): Int {
    val scale = context.applicationContext.resources.displayMetrics.density
    // Divides by the same density used in dp2px, with the same half-up rounding: 45px at density
    // 3.0 gives 15.0 + 0.5, so 15dp.
    return (pxValue / scale + 0.5f).toInt()

}

/**
 * px换算dp
 * @param pxValue px值
 * @param context 上下文对象
 * @return px对应dp
 */
fun px2dp(pxValue: Int, context: Context = ActivityMgr.getContext()): Int {
    val scale = context.applicationContext.resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}

/**
 * px换算sp
 * @param pxValue px值
 * @param context 上下文对象
 * @return px对应sp
 */
fun px2sp(pxValue: Float, context: Context = ActivityMgr.getContext()): Int {
    // The sp conversions use scaledDensity, which includes the user's font scale, so their results
    // differ from the dp ones when text is scaled.
    val scale = context.applicationContext.resources.displayMetrics.scaledDensity
    return (pxValue / scale + 0.5f).toInt()
}

/**
 * px换算sp
 * @param pxValue px值
 * @param context 上下文对象
 * @return px对应sp
 */
fun px2sp(pxValue: Int, context: Context = ActivityMgr.getContext()): Int {
    val scale = context.applicationContext.resources.displayMetrics.scaledDensity
    return (pxValue / scale + 0.5f).toInt()
}

/**
 * sp换算px
 * @param spValue sp值
 * @param context 上下文对象
 * @return sp对应px值
 */
fun sp2px(spValue: Float, context: Context = ActivityMgr.getContext()): Int {
    val scale = context.applicationContext.resources.displayMetrics.scaledDensity
    return (spValue * scale + 0.5f).toInt()
}

/**
 * sp换算px
 * @param spValue sp值
 * @param context 上下文对象
 * @return sp对应px值
 */
fun sp2px(spValue: Int, context: Context = ActivityMgr.getContext()): Int {
    val scale = context.applicationContext.resources.displayMetrics.scaledDensity
    return (spValue * scale + 0.5f).toInt()
}

/**
 * 秒转倒计时文本, 如10小时5分钟 或 5分钟10秒
 * @param seconds 秒值
 * @return 倒计时文本
 */
fun toCountDownTime(seconds: Int): String {
    // Multiplying by a Long literal keeps large second counts from overflowing Int before the
    // division.
    val millis = seconds * 1000L
    val hour: Long = millis / (60 * 60 * 1000L)
    val restMillis = millis % (60 * 60 * 1000L)
    val min: Long = restMillis / (60 * 1000L)
    val sec: Long = restMillis % (60 * 1000L) / 1000L

    // With hours present only hours and minutes are shown, and seconds are dropped: 3725 seconds
    // gives 1 hour 2 minutes. Under an hour, minutes and seconds are shown, as 125 gives 2 minutes
    // 5 seconds. Below a minute only seconds are shown.
    return if (hour > 0) ("${hour}${ActivityMgr.getContext().resources.getString(
        R.string.main_unit_hour2
    )}${min}${ActivityMgr.getContext().resources.getString(R.string.main_unit_minute2)}")
    else if (min > 0) ("${min}${ActivityMgr.getContext().resources.getString(
        R.string.main_unit_minute2
    )}${sec}${ActivityMgr.getContext().resources.getString(R.string.main_unit_second)}") else ("${sec}${ActivityMgr.getContext().resources.getString(
        R.string.main_unit_second
    )}")

}

/**
 * 毫秒转时间Date
 * @param regex 时间格式,默认 yyyy-MM-dd HH:mm:ss
 * @return regex 格式 Date字符串, 失败时为空字符串
 */
@SuppressLint("SimpleDateFormat")
fun Long.toTime(regex: String = "yyyy-MM-dd HH:mm:ss"): String {
    // SimpleDateFormat throws IllegalArgumentException for a malformed pattern; that case, and any
    // other exception here, yields an empty string.
    return try {
        val format = SimpleDateFormat(regex)
        format.format(Date(this))
    } catch (e: Exception) {
        ""
    }
}

/**
 * 毫秒字符串转时间Date
 * @param regex 时间格式,默认 yyyy-MM-dd HH:mm:ss
 * @return regex 格式 Date字符串
 */
@SuppressLint("SimpleDateFormat")
fun String.strToTime(regex: String = "yyyy-MM-dd HH:mm:ss"): String {
    // Uses the default time zone; text that is not a whole number makes toLong throw
    // NumberFormatException, and nothing here catches it.
    return SimpleDateFormat(regex).format(Date(orZero(this.toLong())))
}

/**
 * 时间规则
 *       1111110
 *       ↓↓↓↓↓↓↓
 *    最大 年月日时分秒
 * 0 位开启 1 位关闭
 * 最高位为 0 时只匹配最大单位
 * 示例 1111110 秒项开启, 其他关闭 以此类推
 */
fun toTimeScope(time: Long, scopeRule: Int): String {

    val ruleS = scopeRule

    // Holds the milliseconds not yet shown. Each enabled unit removes its share only in the
    // not-max mode, so the smaller units show the remainder.
    var restTime = time

    val builderRule = StringBuffer()

    //秒
    val ruleSec = (ruleS or 0b1111110) % 2 == 0

    //分
    val ruleMinute = ((ruleS or 0b1111101) shr 1) % 2 == 0

    //时
    val ruleHour = ((ruleS or 0b1111011) shr 2) % 2 == 0

    //日
    val ruleDay = ((ruleS or 0b1110111) shr 3) % 2 == 0

    //月
    val ruleMonth = ((ruleS or 0b1101111) shr 4) % 2 == 0

    //年
    val ruleYear = ((ruleS or 0b1011111) shr 5) % 2 == 0

    //只匹配最大单位
    val ruleMax = ((ruleS or 0b0111111) shr 6) % 2 == 0

    //匹配年
    if (restTime >= 365 * 24 * 60 * 60 * 1000L && restTime < Long.MAX_VALUE && ruleYear && ((!ruleMax) || builderRule.isEmpty())) {
        // A year is counted as 365 days and a month below as 30 days, so these figures are fixed
        // spans, not calendar units.
        builderRule.append("${restTime / (365 * 24 * 60 * 60 * 1000L)}${ActivityMgr.getContext().resources.getString(
            R.string.main_unit_year
        )}")

        // In max-only mode the remainder is kept whole, and the non-empty builder then blocks
        // every smaller unit. With rule 0b0111100 and 90000 ms only "1" plus the minute unit is
        // emitted, while 0b1111100 gives 1 minute 30 seconds.
        if (!ruleMax) {
            restTime %= 365 * 24 * 60 * 60 * 1000L
        }
    }

    //匹配月
    if (restTime >= 30 * 24 * 60 * 60 * 1000L && ruleMonth && ((!ruleMax) || builderRule.isEmpty())) {
        builderRule.append("${restTime / (30 * 24 * 60 * 60 * 1000L)}${ActivityMgr.getContext().resources.getString(
            R.string.main_unit_month
        )}")

        if (!ruleMax) {
            restTime %= 30 * 24 * 60 * 60 * 1000L
        }
    }

    //匹配日
    if (restTime >= 24 * 60 * 60 * 1000L && ruleDay && ((!ruleMax) || builderRule.isEmpty())) {
        builderRule.append("${restTime / (24 * 60 * 60 * 1000L)}${ActivityMgr.getContext().resources.getString(
            R.string.main_unit_day
        )}")

        if (!ruleMax) {
            restTime %= 24 * 60 * 60 * 1000L
        }
    }

    //匹配时
    if (restTime >= 60 * 60 * 1000L && ruleHour && ((!ruleMax) || builderRule.isEmpty())) {
        builderRule.append("${restTime / (60 * 60 * 1000L)}${ActivityMgr.getContext().resources.getString(
            R.string.main_unit_hour
        )}")

        if (!ruleMax) {
            restTime %= 60 * 60 * 1000L
        }
    }

    //匹配分
    if (restTime >= 60 * 1000L && ruleMinute && ((!ruleMax) || builderRule.isEmpty())) {
        builderRule.append("${restTime / (60 * 1000L)}${ActivityMgr.getContext().resources.getString(
            R.string.main_unit_minute
        )}")

        if (!ruleMax) {
            restTime %= 60 * 1000L
        }
    }

    //匹配秒
    if (restTime >= 1000L && ruleSec && ((!ruleMax) || builderRule.isEmpty())) {
        builderRule.append("${restTime / 1000L}${ActivityMgr.getContext().resources.getString(
            R.string.main_unit_second
        )}")

        if (!ruleMax) {
            restTime %= 1000L
        }
    }

    when {
        // When no enabled unit reached 1, the result is zero in the smallest enabled unit, checked
        // from seconds upward.
        builderRule.isEmpty() && ruleSec -> {
            builderRule.append(0)
            builderRule.append(ActivityMgr.getContext().resources.getString(R.string.main_unit_second))
        }
        builderRule.isEmpty() && ruleMinute -> {
            builderRule.append(0)
            builderRule.append(ActivityMgr.getContext().resources.getString(R.string.main_unit_minute))
        }
        builderRule.isEmpty() && ruleHour -> {
            builderRule.append(0)
            builderRule.append(ActivityMgr.getContext().resources.getString(R.string.main_unit_hour))
        }
        builderRule.isEmpty() && ruleDay -> {
            builderRule.append(0)
            builderRule.append(ActivityMgr.getContext().resources.getString(R.string.main_unit_day))
        }
        builderRule.isEmpty() && ruleMonth -> {
            builderRule.append(0)
            builderRule.append(ActivityMgr.getContext().resources.getString(R.string.main_unit_month))
        }
        builderRule.isEmpty() && ruleYear -> {
            builderRule.append(0)
            builderRule.append(ActivityMgr.getContext().resources.getString(R.string.main_unit_year))
        }
    }

    // When a rule enables no unit at all, the result falls back to zero seconds.
    if (builderRule.isEmpty()) {
        builderRule.append(0)
        builderRule.append(ActivityMgr.getContext().resources.getString(R.string.main_unit_second))
    }

    return builderRule.toString()
}

/**
 * The same for any other map the callers build (hashMapOf, mapOf, MutableMap): a copy gets the
 * default parameters. Null values are left out of the JSON either way.
 */
@Suppress("UNCHECKED_CAST")
fun Map<String, *>.toTelleFenRequestBody(reParams: Boolean = true): RequestBody =
    (HashMap(this) as HashMap<String, Any>).toTelleFenRequestBody(reParams)

/**
 * Same defaults as the HashMap version of toRequestBody, applied to a copy. The unchecked cast
 * lets values typed as nullable reach it unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun Map<String, *>.toRequestBody(reParams: Boolean = true): RequestBody =
    (HashMap(this) as HashMap<String, Any>).toRequestBody(reParams)

/**
 * Fills a separate set of defaults that differs from toRequestBody's: a fixed appName, appVer and
 * deviId read from DeployBean, and extra oaid, language and preferenceId keys. It adds no
 * requestTime or isLogin.
 */
fun HashMap<String, Any>.toTelleFenRequestBody(reParams: Boolean = true): RequestBody {
    if (reParams) {
        if (!containsKey("appName")) {
            this["appName"] = "tellefen_android"
        }

        if (!containsKey("appVer")) {
            this["appVer"] = DeployBean.appVer ?: ""
        }

        if (!containsKey("userId")) {
            this["userId"] = UserUtils.getUserId()
        }

        if (!containsKey("channelId")) {
            this["channelId"] = if (TextUtils.isEmpty(DeployBean.appServiceChannelNumber))
                DeployBean.appChannelNumber else DeployBean.appServiceChannelNumber ?: ""
        }

        if (!containsKey("deviId")) {
            this["deviId"] = DeployBean.deviId ?: ""
        }

        if (!containsKey("oaid")) {
            this["oaid"] = DeployBean.oaid ?: ""
        }

        if (!containsKey("language")) {
            // Numeric 2 when DeployBean.overSea is set, otherwise 1, written as a number rather
            // than a string.
            this["language"] = if (DeployBean.overSea) 2 else 1
        }

        if (!containsKey("pushId")) {
            // pushId is added only when it is non-empty, so an empty id leaves the key out of the
            // body instead of sending "".
            if (DeployBean.pushId.length > 0) {
                this["pushId"] = DeployBean.pushId
            }
        }

        if (!containsKey("preferenceId")) {
            this["preferenceId"] = AccountBean.userSite
        }
    }
    return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), this.toJson() ?: "")
}

/**
 * 毫秒转天
 * @return 天
 */
private fun toDays(millis: Long): Long {
    // Each step of this chain divides by its own factor and drops the remainder, so 90000000 ms
    // gives 1500 minutes, then 25 hours, then 1 day.
    return toHours(millis) / 24
}

/**
 * 毫秒转秒
 * @return 秒
 */
private fun toSeconds(millis: Long): Long {
    return millis / 1000
}

/**
 * 毫秒转分钟
 * @return 分钟
 */
private fun toMinutes(millis: Long): Long {
    return toSeconds(millis) / 60
}

/**
 * 毫秒转小时
 * @return 小时
 */
private fun toHours(millis: Long): Long {
    return toMinutes(millis) / 60
}

/*
***海外状态下折扣数据为90%时，转换10*(1-0.9 )数据为1.0
**/

fun toDiscount(discount: Double): Double {
    // Overseas, a fractional discount becomes a count of tenths off: 0.9 gives 10 × (1 − 0.9),
    // which in floating point is 0.9999999999999998.
    return if (DeployBean.overSea) {
        10 * (1 - discount)
    } else { //非海外状态不处理
        discount
    }

}


private fun toDoubleTwoFormat(discount: Double): Double {
    val base: Double = 100.00
    // Adding 1e-7 before scaling lets binary values just under a half-cent round up. 1.005 is
    // stored slightly below itself but becomes 100.50001 and rounds to 1.01, and
    // 0.9999999999999998 becomes 1.0.
    return Math.round((discount + 0.0000001) * base) / base
}

/**
 * The value is first rounded to two places, then formatted with the default locale, so the decimal
 * separator follows the device language.
 */
fun toStringOneFormat(discount: Double) = String.format("%.1f", toDoubleTwoFormat(discount))
fun toStringTwoFormat(discount: Double) = String.format("%.2f", toDoubleTwoFormat(discount))

/**
 * 毫秒转年
 * @return 年
 */
private fun toYears(millis: Long): Long {
    // Years here are 365 of the 30-day months from toMonths after truncation, so one year needs
    // 10950 days.
    return toMonths(millis) / 365
}

/**
 * 毫秒转月
 * @return 月
 */
private fun toMonths(millis: Long): Long {
    return toDays(millis) / 30
}

/**
 *Color颜色加上透明度转换为没有透明度的Color颜色
 *
 * alpha 取值范围是 0~255
 */
fun colorRemoveTransparent(color: Int, background: Int = Color.WHITE): Int {
    // ushr moves the top byte down without sign extension, so alpha is always 0 to 255. Each
    // channel is taken the same way, by shifting its byte to the top and then back down.
    val alpha: Int = color.ushr(24)
    val red: Int = (color shl 8).ushr(24)
    // Each channel is a weighted average of colour and background: channel × alpha plus background
    // × (255 − alpha), divided by 255. The background's own alpha is ignored.
    val resultRed: Int =
        ((red * 1L * alpha + (background shl 8).ushr(24) * 1L * (255 - alpha)) / 255).toInt() shl 16

    val green: Int = (color shl 16).ushr(24)
    val resultGreen: Int =
        ((green * 1L * alpha + (background shl 16).ushr(24) * 1L * (255 - alpha)) / 255).toInt() shl 8

    val blue: Int = (color shl 24).ushr(24)
    val resultBlue: Int =
        ((blue * 1L * alpha + (background shl 24).ushr(24) * 1L * (255 - alpha)) / 255).toInt()
    // 255 × 256³ overflows Int to the bit pattern 0xFF000000, which supplies full opacity. For
    // 0x80FF0000 on white, red stays 255 and green and blue become 127, giving 0xFFFF7F7F.
    return (255 * 256 * 256 * 256 + resultRed + resultGreen + resultBlue).toInt()
}
