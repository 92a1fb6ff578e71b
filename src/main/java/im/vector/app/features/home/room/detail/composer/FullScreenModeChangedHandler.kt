package im.vector.app.features.home.room.detail.composer

/** Corresponds to `(MessageComposerViewState) -> Unit`, handling full screen mode changes from [MessageComposerFragment]. */
internal class FullScreenModeChangedHandler(private val fragment: MessageComposerFragment) : (MessageComposerViewState) -> Unit {
    override fun invoke(state: MessageComposerViewState) {
        // Requests the opposite of the current full-screen flag, so this acts as a toggle.
        fragment.messageComposerViewModel.handle(MessageComposerAction.SetFullScreen(!state.isFullScreen))
    }
}
