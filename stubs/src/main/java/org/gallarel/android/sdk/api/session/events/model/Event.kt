// Stands in for the SDK's Event model (room, state and to-device events of the stand-in server).
package org.gallarel.android.sdk.api.session.events.model

import org.gallarel.android.sdk.api.session.threads.ThreadDetails

/** An event as the stand-in homeserver stores and delivers it. Events are never encrypted here. */
data class Event(
        val type: String? = null,
        val eventId: String? = null,
        val content: Content? = null,
        val prevContent: Content? = null,
        val originServerTs: Long? = null,
        val senderId: String? = null,
        val stateKey: String? = null,
        val roomId: String? = null,
        val threadDetails: ThreadDetails? = null
) {
    /** The type once decrypted; the same as [type] since the stand-in sends clear events. */
    val clearType: String get() = type.orEmpty()

    /** The content once decrypted; the same as [content]. */
    val clearContent: Content? get() = content

    @JvmName("clearTypeOf")
    fun getClearType(): String = clearType

    @JvmName("clearContentOf")
    fun getClearContent(): Content? = clearContent

    fun isStateEvent(): Boolean = stateKey != null
}
