/*
 * Every clock read goes through now(), the wall-clock time in milliseconds. Dates are formatted in
 * the device's default time zone and locale, with a new SimpleDateFormat on each call. Same-day
 * checks compare formatted date texts.
 */
package com.quaronia.finevideo.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Clock reads and the date texts the pages show. */
object DateTimeUtils {

    enum class FormatTimeType(val pattern: String) {
        yyyyMMdd_zh("yyyy年MM月dd日"),
        yyyyMMdd_en("yyyy-MM-dd")
    }

    /** How long a page's fetched data stays fresh ([isExpired]). */
    private const val EXPIRE_MILLIS = 60 * 1000L

    fun now(): Long = System.currentTimeMillis()

    /**
     * Truncated to Int, which holds seconds since 1970 only up to 2^31 - 1.
     */
    fun currentTimeSeconds(): Int = (now() / 1000).toInt()

    /** Whole seconds left of a countdown, rounded up. */
    fun millisToSeconds(millis: Long): Long = (millis + 999) / 1000

    fun formatTime(millis: Long, type: FormatTimeType): String =
        SimpleDateFormat(type.pattern, Locale.getDefault()).format(Date(millis))

    /** Today as month and day, e.g. for a daily ranking's title. */
    fun getDateText(): String = SimpleDateFormat("MM月dd日", Locale.getDefault()).format(Date(now()))

    /** A number for today that changes every day (year * 1000 + day of year). */
    fun getCurrentDay(): Int {
        val calendar = Calendar.getInstance()
        // Day of year is at most 366, so two days never share a value: day 45 of year Y gives Y *
        // 1000 + 45.
        return calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Same local calendar day, found by comparing the yyyy-MM-dd texts.
     */
    fun isToday(millis: Long): Boolean =
        formatTime(millis, FormatTimeType.yyyyMMdd_en) == formatTime(now(), FormatTimeType.yyyyMMdd_en)

    /**
     * True only after more than a minute has passed; a lastMillis in the future gives false.
     */
    fun isExpired(lastMillis: Long): Boolean = now() - lastMillis > EXPIRE_MILLIS
}
