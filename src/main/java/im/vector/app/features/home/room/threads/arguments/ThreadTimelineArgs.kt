/*
 * Carries a thread timeline's arguments across a Parcel, packed by hand. writeToParcel writes the
 * fields in a fixed order, and CREATOR reads them back in that same order. The trust level travels
 * as its enum name and the two flags travel as ints.
 */
package im.vector.app.features.home.room.threads.arguments

import android.os.Parcel
import android.os.Parcelable
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel

/**
 * Opens the timeline of one thread: the room, how to show it in the toolbar, and the thread's
 * root event.
 */
data class ThreadTimelineArgs(
        val roomId: String,
        val displayName: String?,
        val avatarUrl: String?,
        val roomEncryptionTrustLevel: RoomEncryptionTrustLevel?,
        val rootThreadEventId: String? = null,
        val startsThread: Boolean = false,
        val showKeyboard: Boolean = false,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roomId)
        dest.writeString(displayName)
        dest.writeString(avatarUrl)
        // A null level goes out as a null string and comes back null; a present name is read back
        // through valueOf.
        dest.writeString(roomEncryptionTrustLevel?.name)
        dest.writeString(rootThreadEventId)
        // Written as 1 or 0; reading compares with 1, so true returns as true and any other value
        // as false.
        dest.writeInt(if (startsThread) 1 else 0)
        dest.writeInt(if (showKeyboard) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ThreadTimelineArgs> {
            // The read order must match writeToParcel field for field. roomId is asserted
            // non-null, since it was written from a non-null property.
            override fun createFromParcel(source: Parcel) = ThreadTimelineArgs(
                    roomId = source.readString()!!,
                    displayName = source.readString(),
                    avatarUrl = source.readString(),
                    roomEncryptionTrustLevel = source.readString()?.let { RoomEncryptionTrustLevel.valueOf(it) },
                    rootThreadEventId = source.readString(),
                    startsThread = source.readInt() == 1,
                    showKeyboard = source.readInt() == 1,
            )

            override fun newArray(size: Int) = arrayOfNulls<ThreadTimelineArgs>(size)
        }
    }
}
