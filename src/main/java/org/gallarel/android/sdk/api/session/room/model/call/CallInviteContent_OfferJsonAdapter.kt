/*
 * Reads and writes the offer part of a call invite, a JSON object with type and sdp, using an
 * SdpType adapter and a String adapter from the Moshi instance. fromJson records in a bitmask
 * whether type was present and falls back to a cached default-argument constructor when it was
 * not; toJson writes both keys in order.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallInviteContent_OfferJsonAdapter(moshi: Moshi) : JsonAdapter<CallInviteContent.Offer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "sdp")

    private val nullableSdpTypeAdapter: JsonAdapter<SdpType?> = moshi.adapter(SdpType::class.java, emptySet(),
            "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "sdp")

    @Volatile
    private var constructorRef: Constructor<CallInviteContent.Offer>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CallInviteContent.Offer)"

    override fun fromJson(reader: JsonReader): CallInviteContent.Offer {
        var type: SdpType? = null
        var sdp: String? = null
        // Only bit 0x01, for type, is ever cleared; reading sdp leaves the mask unchanged.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullableSdpTypeAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> sdp = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -0x02 has every bit set except 0x01, so this holds only when a type key was read, even
        // one with a null value. An object with only sdp leaves mask at -1 and goes to the
        // reflective constructor, which applies type's default.
        if (mask == -0x00000002) {
            @Suppress("UNCHECKED_CAST")
            return CallInviteContent.Offer(
                    type = type,
                    sdp = sdp
            )
        }
        // The argument types must match Offer's default-argument constructor: type, sdp, the Int
        // mask, then the marker; the trailing null below fills the marker.
        val localConstructor: Constructor<CallInviteContent.Offer> =
                this.constructorRef ?:
                        CallInviteContent.Offer::class.java.getDeclaredConstructor(SdpType::class.java, String::class.java,
                                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(type, sdp, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: CallInviteContent.Offer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableSdpTypeAdapter.toJson(writer, value_.type)
        writer.name("sdp")
        nullableStringAdapter.toJson(writer, value_.sdp)
        writer.endObject()
    }
}
