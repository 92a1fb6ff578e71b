/*
 * Converts SessionSafeCoroutineWorker.ErrorData to and from a JSON object with the keys sessionId
 * and lastFailureMessage. Reading walks the object once and keeps each recognised value. It also
 * keeps a bitmask of which optional keys appeared. If lastFailureMessage was read, the normal
 * constructor builds the result; otherwise a defaults-aware synthetic constructor, looked up by
 * reflection and cached, builds it. Writing always emits both keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.worker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionSafeCoroutineWorker_ErrorDataJsonAdapter(moshi: Moshi) : JsonAdapter<SessionSafeCoroutineWorker.ErrorData>() {
    /**
     * Key order here fixes the indices selectName returns: 0 for sessionId and 1 for
     * lastFailureMessage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "lastFailureMessage")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sessionId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
    "lastFailureMessage")
    /**
     * Filled by the first read that needs parameter defaults and reused after that; volatile so
     * other threads see the cached constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SessionSafeCoroutineWorker.ErrorData>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SessionSafeCoroutineWorker.ErrorData" + ")"
    }

    override fun fromJson(reader: JsonReader): SessionSafeCoroutineWorker.ErrorData {
        var sessionId: String? = null
        var lastFailureMessage: String? = null
        // All bits start set, and a set bit tells the synthetic constructor to apply that
        // parameter's default.
        var mask: Int = -1
        return reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        // An explicit JSON null for sessionId fails here, while a missing key
                        // fails later with missingProperty.
                        sessionId = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("sessionId",
                        "sessionId", this)
                    }
                    1 -> {
                        lastFailureMessage = nullableStringAdapter.fromJson(this)
                        // Clears bit 1 (0x2), marking lastFailureMessage as supplied even when its
                        // value is null.
                        mask = mask and 0xfffffffd.toInt()
                    }
                }
            }
            endObject()
            // True only when lastFailureMessage was read: -1 and 0xfffffffd gives 0xfffffffd, so
            // no defaults are needed.
            if (mask == 0xfffffffd.toInt()) {
                SessionSafeCoroutineWorker.ErrorData(
                    sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", this),
                    lastFailureMessage = lastFailureMessage
                )
            } else {
                val localConstructor: Constructor<SessionSafeCoroutineWorker.ErrorData> =
                    this@SessionSafeCoroutineWorker_ErrorDataJsonAdapter.constructorRef ?:
                            SessionSafeCoroutineWorker.ErrorData::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this@SessionSafeCoroutineWorker_ErrorDataJsonAdapter.constructorRef =
                                it
                    }
                // For {"sessionId":"a"} the mask stays -1, so lastFailureMessage takes its
                // declared default instead of null.
                localConstructor.newInstance(
                    sessionId ?: throw Util.missingProperty("sessionId", "sessionId", this),
                    lastFailureMessage,
                    mask,
                    /* DefaultConstructorMarker */ null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: SessionSafeCoroutineWorker.ErrorData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("sessionId")
            stringAdapter.toJson(this, value_.sessionId)
            name("lastFailureMessage")
            nullableStringAdapter.toJson(this, value_.lastFailureMessage)
            endObject()
        }
    }
}
