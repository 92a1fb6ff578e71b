package im.vector.app.features.home.room.detail.arguments

import android.os.Parcel
import android.os.Parcelable
import im.vector.app.features.home.room.threads.arguments.ThreadTimelineArgs

/**
 * Opens a room's timeline, at [eventId] when given, or one of its threads.
 */
data class TimelineArgs(
        val roomId: String,
        val eventId: String? = null,
        val threadTimelineArgs: ThreadTimelineArgs? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roomId)
        dest.writeString(eventId)
        dest.writeParcelable(threadTimelineArgs, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TimelineArgs> {
            override fun createFromParcel(source: Parcel) = TimelineArgs(
                    roomId = source.readString()!!,
                    eventId = source.readString(),
                    threadTimelineArgs = source.readParcelable(ThreadTimelineArgs::class.java.classLoader, ThreadTimelineArgs::class.java),
            )

            override fun newArray(size: Int) = arrayOfNulls<TimelineArgs>(size)
        }
    }
}
