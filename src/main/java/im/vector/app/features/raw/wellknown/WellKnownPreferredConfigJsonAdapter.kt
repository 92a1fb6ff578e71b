/*
 * Reads and writes WellKnownPreferredConfig as a JSON object with one key, preferredDomain.
 * fromJson records in a bit mask whether that key appeared and uses the mask to pick which
 * constructor builds the result. toJson writes the field back under the same name. Both directions
 * use nullableStringAdapter for the string value, and the reflective constructor lookup is cached
 * in constructorRef.
 */
package im.vector.app.features.raw.wellknown

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WellKnownPreferredConfigJsonAdapter(moshi: Moshi) : JsonAdapter<WellKnownPreferredConfig>() {
    /**
     * selectName returns 0 for "preferredDomain" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("preferredDomain")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "preferredDomain"
    )

    @Volatile
    private var constructorRef: Constructor<WellKnownPreferredConfig>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("WellKnownPreferredConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): WellKnownPreferredConfig {
        var preferredDomain: String? = null
        // All bits set marks every constructor parameter as "use default" until its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    preferredDomain = nullableStringAdapter.fromJson(reader)
                    // Clear bit 0: the value was read, so no default is needed
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means the key was seen, even with a JSON null, so the plain constructor receives the
        // read value.
        if (mask0 == -2) {
            return WellKnownPreferredConfig(
                preferredDomain = preferredDomain
            )
        } else {
            // Key absent, so mask0 stays -1; the constructor taking the mask plus a marker lets
            // the class apply its own default for preferredDomain.
            val localConstructor: Constructor<WellKnownPreferredConfig> = constructorRef ?: WellKnownPreferredConfig::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(
                preferredDomain,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WellKnownPreferredConfig?) {
        if (value_ == null) {
            // Null is rejected here; callers that need to write null must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("preferredDomain")
        nullableStringAdapter.toJson(writer, value_.preferredDomain)
        writer.endObject()
    }
}
