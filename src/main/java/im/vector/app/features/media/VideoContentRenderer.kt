/*
 * Describes a video to show and makes that description parcelable by hand, so it can travel in
 * intents and bundles. The renderer class itself has no other members. The reader must consume the
 * fields in exactly the order the writer puts them.
 */
package im.vector.app.features.media

import android.os.Parcel
import android.os.Parcelable
import org.gallarel.android.sdk.api.session.crypto.attachments.ElementToDecrypt
import javax.inject.Inject

/**
 * Renders the videos of the timeline's messages.
 */
class VideoContentRenderer @Inject constructor() {

    /**
     * A video to show: its [url] (mxc, or a local path when [allowNonMxcUrls]), its file name and
     * type, and the key to decrypt it when the file is encrypted.
     */
    data class Data(
            val eventId: String,
            val filename: String,
            val mimeType: String?,
            val url: String?,
            val elementToDecrypt: ElementToDecrypt?,
            val allowNonMxcUrls: Boolean = false,
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(eventId)
            dest.writeString(filename)
            dest.writeString(mimeType)
            dest.writeString(url)
            // A 1 or a 0 marks whether the three key strings follow. The reader checks this marker
            // before reading them, which keeps both sides aligned.
            dest.writeInt(if (elementToDecrypt != null) 1 else 0)
            elementToDecrypt?.let {
                dest.writeString(it.iv)
                dest.writeString(it.k)
                dest.writeString(it.sha256)
            }
            // Written last, after the optional key strings, and read at the same point.
            dest.writeInt(if (allowNonMxcUrls) 1 else 0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Data> {
                // Fields are read in the order writeToParcel wrote them. eventId and filename are
                // non-null properties, so the !! holds for parcels this class produced.
                override fun createFromParcel(source: Parcel) = Data(
                        eventId = source.readString()!!,
                        filename = source.readString()!!,
                        mimeType = source.readString(),
                        url = source.readString(),
                        elementToDecrypt = if (source.readInt() == 1) {
                            ElementToDecrypt(iv = source.readString()!!, k = source.readString()!!, sha256 = source.readString()!!)
                        } else {
                            null
                        },
                        allowNonMxcUrls = source.readInt() == 1,
                )

                override fun newArray(size: Int) = arrayOfNulls<Data>(size)
            }
        }
    }
}
