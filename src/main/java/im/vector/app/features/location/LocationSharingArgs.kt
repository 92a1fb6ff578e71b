/*
 * Parcels only the room id: one string is written, and CREATOR reads the same string back.
 */
package im.vector.app.features.location

import android.os.Parcel
import android.os.Parcelable

/**
 * Opens the location sharing screen for the room [roomId].
 */
data class LocationSharingArgs(val roomId: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(roomId)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationSharingArgs> {
            // A null string read back becomes empty, so roomId is never null.
            override fun createFromParcel(source: Parcel) = LocationSharingArgs(source.readString().orEmpty())
            override fun newArray(size: Int) = arrayOfNulls<LocationSharingArgs>(size)
        }
    }
}
