/*
 * Carries the room id of the live map through a Parcel as a single string.
 */
package im.vector.app.features.location.live.map

import android.os.Parcel
import android.os.Parcelable

/**
 * Opens the live map of the room [roomId].
 */
data class LiveLocationMapViewArgs(val roomId: String) : Parcelable {

    /**
     * The only value written; createFromParcel has to read back exactly that one string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(roomId)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveLocationMapViewArgs> {
            // A null string read back becomes an empty room id.
            override fun createFromParcel(source: Parcel) = LiveLocationMapViewArgs(source.readString().orEmpty())
            override fun newArray(size: Int) = arrayOfNulls<LiveLocationMapViewArgs>(size)
        }
    }
}
