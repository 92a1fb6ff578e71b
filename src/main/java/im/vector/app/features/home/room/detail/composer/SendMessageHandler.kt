/*
 * Sends the typed text together with the composer's formatted text, then leaves full screen mode
 * if it was on.
 */
package im.vector.app.features.home.room.detail.composer

internal class SendMessageHandler(private val fragment: MessageComposerFragment, private val text: CharSequence) : (MessageComposerViewState) -> Unit {
    override fun invoke(state: MessageComposerViewState) {
        fragment.sendTextMessage(text, fragment.composer.formattedText)
        // Only when the given state is full screen is SetFullScreen(false) dispatched.
        if (state.isFullScreen) {
            fragment.messageComposerViewModel.handle((MessageComposerAction.SetFullScreen(false)))
        }
    }
}
