/*
 * Converts DiscoveryUnifiedPush objects to and from a JSON object with a single "gateway" string,
 * using Moshi's streaming reader and writer. Reading stores the gateway in a local variable and
 * records in a bit mask whether it was seen. It then builds the object through the plain
 * constructor, or through a defaults constructor that is looked up by reflection and cached in a
 * volatile field. Writing emits only the gateway field.
 */
package im.vector.app.core.pushers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import im.vector.app.core.pushers.UnifiedPushHelper.DiscoveryUnifiedPush
import java.lang.reflect.Constructor

class UnifiedPushHelper_DiscoveryUnifiedPushJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscoveryUnifiedPush>() {

    private val options: JsonReader.Options = JsonReader.Options.of("gateway")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "gateway")

    @Volatile
    private var constructorRef: Constructor<DiscoveryUnifiedPush>? = null

    override fun fromJson(reader: JsonReader): DiscoveryUnifiedPush {
        var gateway: String? = null
        // Bit 0 set means gateway has not been read yet: the mask starts at -1 (all bits set), and
        // clearing bit 0 gives -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for gateway throws a JsonDataException instead of storing null.
                    gateway = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gateway",
                            "gateway", reader)
                    mask0 = mask0 and (1).inv()
                }
                -1 -> {
                    // Unknown names are skipped along with their values, so extra keys are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When every defaulted field was read, call the constructor directly; otherwise use the synthetic default one
        return if (mask0 == -2) {
            DiscoveryUnifiedPush(
                gateway = gateway as String
            )
        } else {
            // The lookup runs only while the cache is empty; two threads racing here just repeat
            // the same lookup.
            val localConstructor: Constructor<DiscoveryUnifiedPush>? = this.constructorRef
                    ?: DiscoveryUnifiedPush::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // If gateway was absent, it is passed as null with mask -1, so the defaults
            // constructor uses the declared default.
            localConstructor!!.newInstance(
                /* gateway = */ gateway,
                /* mask0 = */ mask0,
                /* constructor marker = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DiscoveryUnifiedPush?) {
        // A null object is rejected here, so nulls can only be written through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gateway")
        stringAdapter.toJson(writer, value_.gateway)
        writer.endObject()
    }

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("UnifiedPushHelper.DiscoveryUnifiedPush").append(')')
    }
}
