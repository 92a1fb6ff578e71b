/*
 * Moves content shared into a room across a Parcel as one of two cases, a single text or a list of
 * attachments. writeToParcel always writes a string slot and then an int slot. Text puts its
 * string there followed by -1. Attachments puts null there, then the item count, then five fields
 * per item. CREATOR reads the same two slots and picks the case by whether the string is null, so
 * any change to the field order must be made in both methods at once.
 */
package im.vector.app.features.share

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData

/**
 * What another app shares into a room: a text that waits in the composer, or files that are sent.
 */
sealed class SharedData : Parcelable {

    data class Text(val text: String) : SharedData()

    data class Attachments(val attachmentData: List<ContentAttachmentData>) : SharedData()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        when (this) {
            is Text -> dest.writeString(text).also { dest.writeInt(-1) }
            is Attachments -> {
                // The null string is the marker that makes createFromParcel build Attachments
                // instead of Text.
                dest.writeString(null)
                dest.writeInt(attachmentData.size)
                attachmentData.forEach {
                    // The per-item order is URI, name, MIME type, size, type name, and
                    // createFromParcel reads the fields back in exactly this order.
                    dest.writeParcelable(it.queryUri, flags)
                    dest.writeString(it.name)
                    dest.writeString(it.mimeType)
                    dest.writeLong(it.size)
                    // The type travels as its enum constant name and is read back with valueOf, so
                    // renaming a constant breaks reading any Parcel written before the rename.
                    dest.writeString(it.type.name)
                }
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SharedData> {
            override fun createFromParcel(source: Parcel): SharedData {
                val text = source.readString()
                val count = source.readInt()
                // A non-null text gives Text and ignores the count of -1. Otherwise count records
                // are read; a count of 2, for example, reads two five-field records in a row.
                return text?.let { Text(it) } ?: Attachments(List(count) {
                    ContentAttachmentData(
                            queryUri = source.readParcelable(Uri::class.java.classLoader, Uri::class.java)!!,
                            name = source.readString(),
                            mimeType = source.readString(),
                            size = source.readLong(),
                            type = ContentAttachmentData.Type.valueOf(source.readString()!!),
                    )
                })
            }

            override fun newArray(size: Int) = arrayOfNulls<SharedData>(size)
        }
    }
}
