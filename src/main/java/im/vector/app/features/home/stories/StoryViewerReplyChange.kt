package im.vector.app.features.home.stories

import androidx.compose.runtime.MutableState

/**
 * Writes each edit of the story reply field into [replyText].
 */
internal class StoryViewerReplyChange(private val replyText: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        replyText.value = text
    }
}
