/*
 * Carries the profile target between screens as a Parcelable: the user id and, optionally, the
 * room id. writeToParcel and CREATOR must handle the two strings in the same order, or the values
 * swap.
 */
package im.vector.app.features.roommemberprofile

import android.os.Parcel
import android.os.Parcelable

/**
 * Opens the profile of [userId], as a member of [roomId] when given.
 */
data class RoomMemberProfileArgs(
        val userId: String,
        val roomId: String? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(roomId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomMemberProfileArgs> {
            // userId was written non-null, so the assertion holds for parcels made by
            // writeToParcel. roomId may come back as null.
            override fun createFromParcel(source: Parcel) = RoomMemberProfileArgs(
                    userId = source.readString()!!,
                    roomId = source.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<RoomMemberProfileArgs>(size)
        }
    }
}
