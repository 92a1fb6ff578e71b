/*
 * Carries what opening a room's timeline needs across Android's parcel boundary. writeToParcel
 * writes the four fields in a fixed order, and CREATOR reads them back in that same order. The two
 * nested arguments travel as parcelables of their own classes, and each is read with its own
 * class's loader.
 */
package im.vector.app.features.home.room.detail.arguments

import android.os.Parcel
import android.os.Parcelable
import im.vector.app.features.home.room.threads.arguments.ThreadTimelineArgs
import im.vector.app.features.share.SharedData

/**
 * Opens a room's timeline, at [eventId] when given, or one of its threads; [sharedData] is what another app shares into it.
 */
data class TimelineArgs(
        val roomId: String,
        val eventId: String? = null,
        val threadTimelineArgs: ThreadTimelineArgs? = null,
        val sharedData: SharedData? = null,
) : Parcelable {

    /**
     * Fields are written in declaration order, and createFromParcel must read them in exactly this
     * order, or values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roomId)
        dest.writeString(eventId)
        dest.writeParcelable(threadTimelineArgs, flags)
        dest.writeParcelable(sharedData, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TimelineArgs> {
            // roomId is always written non-null, so the non-null assertion holds for parcels made
            // by writeToParcel.
            override fun createFromParcel(source: Parcel) = TimelineArgs(
                    roomId = source.readString()!!,
                    eventId = source.readString(),
                    threadTimelineArgs = source.readParcelable(ThreadTimelineArgs::class.java.classLoader, ThreadTimelineArgs::class.java),
                    sharedData = source.readParcelable(SharedData::class.java.classLoader, SharedData::class.java),
            )

            override fun newArray(size: Int) = arrayOfNulls<TimelineArgs>(size)
        }
    }
}
