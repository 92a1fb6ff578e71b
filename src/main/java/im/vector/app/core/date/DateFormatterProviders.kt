/*
 * Builds a new SimpleDateFormat on each call, reading the locale and the device's 12/24-hour
 * setting at that moment, so a change to either shows on the next call.
 */
package im.vector.app.core.date

import android.content.Context
import android.text.format.DateFormat
import im.vector.app.core.resources.LocaleProvider
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * Builds the date formats of the user's locale and 12/24 hour setting.
 */
class DateFormatterProviders @Inject constructor(
        private val context: Context,
        private val localeProvider: LocaleProvider,
) {
    fun time(): SimpleDateFormat {
        // With the 24-hour setting, a quarter past three in the afternoon prints as 15:15; without
        // it, as 3:15 PM in an English locale.
        val pattern = if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a"
        return SimpleDateFormat(pattern, localeProvider.current())
    }

    /**
     * getBestDateTimePattern orders the day and month fields as the locale expects them.
     */
    fun dayAndMonth(): SimpleDateFormat =
            SimpleDateFormat(DateFormat.getBestDateTimePattern(localeProvider.current(), "d MMM"), localeProvider.current())

    fun fullDate(): SimpleDateFormat =
            SimpleDateFormat(DateFormat.getBestDateTimePattern(localeProvider.current(), "dd.MM.yy"), localeProvider.current())
}
