// Stands in for the SDK's shared Moshi: message content models read and write as their event content.
package org.gallarel.android.sdk.api.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.gallarel.android.sdk.api.session.room.model.message.MessageContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageImageContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageTextContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageVideoContent

object MatrixJsonParser {

    private val sharedMoshi: Moshi by lazy {
        Moshi.Builder().add(JsonAdapter.Factory { type, _, moshi ->
            val raw = Types.getRawType(type)
            if (!MessageContent::class.java.isAssignableFrom(raw)) return@Factory null
            val mapAdapter = moshi.adapter<Map<String, Any>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
            object : JsonAdapter<MessageContent>() {
                override fun toJson(writer: JsonWriter, value: MessageContent?) = mapAdapter.toJson(writer, value?.toContent())

                override fun fromJson(reader: JsonReader): MessageContent? {
                    val content = mapAdapter.fromJson(reader) ?: return null
                    return when (raw) {
                        MessageImageContent::class.java -> MessageImageContent.fromContent(content)
                        MessageVideoContent::class.java -> MessageVideoContent.fromContent(content)
                        MessageTextContent::class.java -> MessageTextContent.fromContent(content)
                        else -> MessageContent.fromContent(content)
                    }
                }
            }
        }).build()
    }

    fun getMoshi(): Moshi = sharedMoshi
}
