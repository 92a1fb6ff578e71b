/*
 * Turns an epoch-millisecond timestamp into text for a screen. format returns an empty string for
 * a missing or non-positive value, then picks a routine by kind. The room-list routine compares
 * the timestamp with the clock's current time and asks DateFormatterProviders for the matching
 * format.
 */
package im.vector.app.core.date

import android.content.Context
import im.vector.app.core.resources.LocaleProvider
import im.vector.lib.core.utils.timer.Clock
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Formats the timestamps the screens show.
 */
class VectorDateFormatter @Inject constructor(
        private val context: Context,
        private val localeProvider: LocaleProvider,
        private val dateFormatterProviders: DateFormatterProviders,
        private val clock: Clock,
) {

    /**
     * @param ts epoch milliseconds; null or non-positive gives an empty string.
     */
    fun format(ts: Long?, dateFormatKind: DateFormatKind): String {
        if (ts == null || ts <= 0) return ""
        return when (dateFormatKind) {
            DateFormatKind.ROOM_LIST -> formatRoomList(ts)
        }
    }

    private fun formatRoomList(ts: Long): String {
        // Both calendars use the default time zone, so year and day-of-year compare on the same
        // local calendar.
        val now = Calendar.getInstance(localeProvider.current()).apply { timeInMillis = clock.epochMillis() }
        val then = Calendar.getInstance(localeProvider.current()).apply { timeInMillis = ts }
        val formatter = when {
            // Same year and day gives the time; same year but another day gives day and month; any
            // other year gives the full date, so a message from late yesterday shows a full date
            // just after the year turns.
            now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR) ->
                dateFormatterProviders.time()
            now.get(Calendar.YEAR) == then.get(Calendar.YEAR) -> dateFormatterProviders.dayAndMonth()
            else -> dateFormatterProviders.fullDate()
        }
        return formatter.format(Date(ts))
    }
}
