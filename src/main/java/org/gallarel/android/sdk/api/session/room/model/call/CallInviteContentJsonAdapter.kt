/*
 * Converts call invite content between JSON objects and CallInviteContent with Moshi, using nested
 * adapters that are fetched once from the Moshi instance at construction. fromJson matches keys
 * against the options table, collects the values into locals and records in a bitmask which
 * defaultable properties it has seen. It then calls the constructor directly or uses a
 * default-argument constructor found by reflection and cached in constructorRef. toJson writes the
 * same eight keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallInviteContentJsonAdapter(moshi: Moshi) : JsonAdapter<CallInviteContent>() {
    /**
     * Each name's index is the selectName result handled in fromJson, so reordering these strings
     * requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("call_id", "party_id", "offer", "version",
            "lifetime", "invitee", "capabilities", "replaces_call_id")

    /**
     * One nullable String adapter serves call_id, party_id, version, invitee and replaces_call_id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "callId")

    private val nullableOfferAdapter: JsonAdapter<CallInviteContent.Offer?> =
            moshi.adapter(CallInviteContent.Offer::class.java, emptySet(), "offer")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null for lifetime is read as
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "lifetime")

    private val nullableCallCapabilitiesAdapter: JsonAdapter<CallCapabilities?> =
            moshi.adapter(CallCapabilities::class.java, emptySet(), "capabilities")

    /**
     * Holds the default-argument constructor once it has been looked up; volatile so that other
     * threads see the cached value after it is written.
     */
    @Volatile
    private var constructorRef: Constructor<CallInviteContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CallInviteContent)"

    override fun fromJson(reader: JsonReader): CallInviteContent {
        var callId: String? = null
        var partyId: String? = null
        var offer: CallInviteContent.Offer? = null
        var version: String? = null
        var lifetime: Int? = null
        var invitee: String? = null
        var capabilities: CallCapabilities? = null
        var replacesCallId: String? = null
        // All bits start set; each branch for a defaultable key clears that parameter's bit, and a
        // bit left set tells the default-argument constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values; a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> callId = nullableStringAdapter.fromJson(reader)
                1 -> {
                    partyId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed through instead of the default.
                    mask = mask and 0x00000002.inv()
                }
                2 -> offer = nullableOfferAdapter.fromJson(reader)
                3 -> version = nullableStringAdapter.fromJson(reader)
                4 -> lifetime = nullableIntAdapter.fromJson(reader)
                5 -> {
                    invitee = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    capabilities = nullableCallCapabilitiesAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    replacesCallId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // -0xe3 has every bit set except 0x02, 0x20, 0x40 and 0x80, so this holds only when
        // party_id, invitee, capabilities and replaces_call_id were all read. An object with only
        // call_id and party_id leaves mask at -3 and takes the reflective path below.
        if (mask == -0x000000e3) {
            @Suppress("UNCHECKED_CAST")
            return CallInviteContent(
                    callId = callId,
                    partyId = partyId,
                    offer = offer,
                    version = version,
                    lifetime = lifetime,
                    invitee = invitee,
                    capabilities = capabilities,
                    replacesCallId = replacesCallId
            )
        }
        // The argument types must match CallInviteContent's default-argument constructor: the
        // eight properties, the Int mask, then the marker type. Otherwise getDeclaredConstructor
        // throws NoSuchMethodException.
        val localConstructor: Constructor<CallInviteContent> =
                this.constructorRef ?:
                        CallInviteContent::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                                CallInviteContent.Offer::class.java, String::class.java, Int::class.javaObjectType,
                                String::class.java, CallCapabilities::class.java, String::class.java, Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(callId, partyId, offer, version, lifetime, invitee, capabilities,
                replacesCallId, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: CallInviteContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null properties appear in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("call_id")
        nullableStringAdapter.toJson(writer, value_.callId)
        writer.name("party_id")
        nullableStringAdapter.toJson(writer, value_.partyId)
        writer.name("offer")
        nullableOfferAdapter.toJson(writer, value_.offer)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("lifetime")
        nullableIntAdapter.toJson(writer, value_.lifetime)
        writer.name("invitee")
        nullableStringAdapter.toJson(writer, value_.invitee)
        writer.name("capabilities")
        nullableCallCapabilitiesAdapter.toJson(writer, value_.capabilities)
        writer.name("replaces_call_id")
        nullableStringAdapter.toJson(writer, value_.replacesCallId)
        writer.endObject()
    }
}
