package im.vector.app.features.home.stories

import androidx.compose.foundation.text.KeyboardActionScope

/**
 * The keyboard's Send key in the story reply field: sends the reply.
 */
@Suppress("FunctionName")
internal fun StoryViewerSendAction(sendReply: () -> Unit): KeyboardActionScope.() -> Unit = { sendReply() }
