/*
 * A badge of type EMOJI or GIF with a text value, made Parcelable by writing the type name and
 * then the value, and reading them back in that order.
 */
package im.vector.app.features.unitalk

import android.os.Parcel
import android.os.Parcelable

data class UniTalkPremiumBadge(
    val type: Type,
    val value: String,
) : Parcelable {
    enum class Type {
        EMOJI,
        GIF,
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<UniTalkPremiumBadge> {
        override fun createFromParcel(parcel: Parcel) = UniTalkPremiumBadge(
            type = Type.valueOf(parcel.readString()!!),
            value = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<UniTalkPremiumBadge?> = arrayOfNulls(size)
    }
}
