// Stand-in for the SDK's generated Moshi adapter of CallCapabilities.
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CallCapabilitiesJsonAdapter(moshi: Moshi) : JsonAdapter<CallCapabilities>() {
    private val options: JsonReader.Options = JsonReader.Options.of("m.call.transferee")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "transferee")

    override fun toString(): String = "GeneratedJsonAdapter(CallCapabilities)"

    override fun fromJson(reader: JsonReader): CallCapabilities {
        var transferee: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> transferee = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CallCapabilities(transferee = transferee)
    }

    override fun toJson(writer: JsonWriter, value_: CallCapabilities?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("m.call.transferee")
        nullableBooleanAdapter.toJson(writer, value_.transferee)
        writer.endObject()
    }
}
