package im.vector.app.core.date

/**
 * The places a date is shown in, each with its own format.
 */
enum class DateFormatKind {
    /** The time of the last message of a room in the room list: the time today, else the date. */
    ROOM_LIST,
}
