/*
 * Reads and writes the JSON form of UnifiedPushHelper.DiscoveryResponse with Moshi, handing its
 * one key "unifiedpush" to a nested DiscoveryUnifiedPush adapter. fromJson records in a bit mask
 * whether that key appeared, then builds the object directly or, if the key was absent, through a
 * reflective constructor cached in a volatile field. toJson always writes the key and rejects a
 * null value.
 */
package im.vector.app.core.pushers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UnifiedPushHelper_DiscoveryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnifiedPushHelper.DiscoveryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("unifiedpush")

    private val discoveryUnifiedPushAdapter: JsonAdapter<UnifiedPushHelper.DiscoveryUnifiedPush> =
            moshi.adapter(
                    im.vector.app.core.pushers.UnifiedPushHelper.DiscoveryUnifiedPush::class.java,
                    emptySet(), "unifiedpush")

    /**
     * Volatile so a constructor cached by one thread is visible to others; a race only repeats the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UnifiedPushHelper.DiscoveryResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"UnifiedPushHelper.DiscoveryResponse"})"

    public override fun fromJson(reader: JsonReader): UnifiedPushHelper.DiscoveryResponse {
        var unifiedpush: UnifiedPushHelper.DiscoveryUnifiedPush? = null
        // All bits set means the parameter is still missing; "and -2" clears bit 0, turning -1
        // into -2. A repeated key overwrites the value and leaves -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null throws here instead of being stored.
                    unifiedpush = this.discoveryUnifiedPushAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("unifiedpush", "unifiedpush", reader)
                    // Mark the first parameter as present
                    mask0 = mask0 and -2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means the key was read, so the cast cannot fail.
        return if (mask0 == -2) {
            UnifiedPushHelper.DiscoveryResponse(
                    unifiedpush as UnifiedPushHelper.DiscoveryUnifiedPush
            )
        }
        else {
            // Missing values fall back to the defaults through the synthetic constructor
            var constructor =
                    constructorRef
            if (constructor == null) {
                constructor =
                        UnifiedPushHelper.DiscoveryResponse::class.java.getDeclaredConstructor(
                                im.vector.app.core.pushers.UnifiedPushHelper.DiscoveryUnifiedPush::class.java,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER
                        )
                constructorRef = constructor
            }

            // Here mask0 is still -1, so bit 0 tells the constructor to use the parameter's
            // default; the trailing null fills the marker slot.
            constructor.newInstance(unifiedpush, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: UnifiedPushHelper.DiscoveryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("unifiedpush")
            this.discoveryUnifiedPushAdapter.toJson(writer, value_.unifiedpush)
            writer.endObject()
        }
    }
}
