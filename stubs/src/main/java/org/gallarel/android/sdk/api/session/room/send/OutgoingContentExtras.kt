// Stands in for the SDK's extra fields added to outgoing message content (the forward-privacy flag).
package org.gallarel.android.sdk.api.session.room.send

object OutgoingContentExtras {

    /** The content key that marks a message as hidden from forwards. */
    const val KEY_HIDE_FROM_FORWARDS = "unitalk_hide_forward"

    @Volatile
    var hideFromForwards: Boolean = false
        private set

    fun setHideFromForwards(hide: Boolean) {
        hideFromForwards = hide
    }

    /** [content] with the extras applied. */
    fun apply(content: Map<String, Any>): Map<String, Any> =
            if (hideFromForwards && content["msgtype"] != null) content + (KEY_HIDE_FROM_FORWARDS to true) else content
}
