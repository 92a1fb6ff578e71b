package im.vector.app.core.extensions

import org.gallarel.android.sdk.api.session.room.model.message.MessageContent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * The message the event shows now, parsed by its msgtype: the content of its latest edit, else the
 * decrypted content of the event, or null when the event is no message.
 */
fun TimelineEvent.getVectorLastMessageContent(): MessageContent? = MessageContent.fromContent(annotations?.editSummary?.latestContent ?: root.getClearContent())
