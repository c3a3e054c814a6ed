/*
 * Formats dates with fixed patterns, making a new SimpleDateFormat on every call so no formatter
 * is shared; the locale is Locale.CHINA unless a caller passes another.
 */
package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatUtil {
    private fun format(pattern: String, date: Date, locale: Locale = Locale.CHINA): String =
        SimpleDateFormat(pattern, locale).format(date)

    @JvmStatic
    fun formatDate(date: Date): String = format("yyyy-MM-dd", date)

    @JvmStatic
    fun formatShowDate(date: Date): String = format("MM月dd日", date)

    @JvmStatic
    fun formatShowDateAlt(date: Date): String = format("yyyy年MM月dd日", date)

    /**
     * EEE in Locale.ENGLISH gives the short weekday name, such as Mon.
     */
    @JvmStatic
    fun formatWeekEn(date: Date): String = format("EEE", date, Locale.ENGLISH)

    @JvmStatic
    fun formatDateHm(date: Date): String = format("HH:mm", date)
}
