package im.vector.app.features.location.preview

import android.os.Parcel
import android.os.Parcelable

/**
 * Opens the location preview on the place [geoUri] names, pinned with the avatar of [userId].
 */
data class LocationPreviewArgs(val geoUri: String, val userId: String?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(geoUri)
        dest.writeString(userId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationPreviewArgs> {
            override fun createFromParcel(source: Parcel) = LocationPreviewArgs(source.readString().orEmpty(), source.readString())
            override fun newArray(size: Int) = arrayOfNulls<LocationPreviewArgs>(size)
        }
    }
}
