/*
 * Holds one shared date-time formatter using the year-month-day hour:minute:second pattern.
 */
package app.util2

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The default locale is read once, when the object is first initialized; later locale changes do
 * not affect this formatter.
 */
@SuppressLint("ConstantLocale")
object DateFormats {
    /**
     * 用于格式化日期时间戳的SimpleDateFormat
     */
    val DATE_FORMAT = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        Locale.getDefault()
    )
}
