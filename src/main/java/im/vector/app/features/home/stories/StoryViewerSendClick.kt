package im.vector.app.features.home.stories

/**
 * The send button of the story reply field: sends the reply.
 */
internal class StoryViewerSendClick(private val sendReply: () -> Unit) : () -> Unit {
    override fun invoke() = sendReply()
}
