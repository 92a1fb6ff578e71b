package im.vector.app

import javax.inject.Inject

/**
 * Prepares text with emojis for display. The platform's own emoji font draws them, so the text
 * stays as it is.
 */
class EmojiSpanify @Inject constructor() {
    fun spanify(text: CharSequence): CharSequence = text
}
