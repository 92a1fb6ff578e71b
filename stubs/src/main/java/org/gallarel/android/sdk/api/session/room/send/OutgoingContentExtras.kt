// Stands in for the SDK's OutgoingContentExtras: flags of this client that every outgoing message
// carries in its content.
package org.gallarel.android.sdk.api.session.room.send

object OutgoingContentExtras {

    /** Content key of the "author hides from forwards" flag. */
    const val HIDE_FROM_FORWARDS_KEY = "unitalk_hide_forward"

    @Volatile
    private var hideFromForwards = false

    fun setHideFromForwards(hide: Boolean) {
        hideFromForwards = hide
    }

    fun isHideFromForwards(): Boolean = hideFromForwards

    /** The content of an outgoing message with the flags added; the send service calls this. */
    fun decorate(content: Map<String, Any?>): Map<String, Any?> =
            if (hideFromForwards) content + (HIDE_FROM_FORWARDS_KEY to true) else content
}
