package im.vector.app.features.home.room.detail.composer

import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener

/**
 * Corresponds to a [OnEmojiPopupDismissListener] with its callback set to a lambda.
 * Two adapters are equal when they wrap the same lambda.
 */
internal class EmojiPopupDismissListenerAdapter(private val function: () -> Unit) : OnEmojiPopupDismissListener {
    override fun onEmojiPopupDismiss() {
        function()
    }

    /**
     * Equality depends only on the wrapped lambda, so adapters around the same one are
     * interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        return other is EmojiPopupDismissListenerAdapter && function == other.function
    }

    /**
     * Kept consistent with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
