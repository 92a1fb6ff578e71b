/*
 * Reads the composer view state's can-send status, so callers can pass it as a plain selector
 * function.
 */
package im.vector.app.features.home.room.detail.composer

/** Corresponds to `(MessageComposerViewState) -> CanSendStatus`, extracting [CanSendStatus]. */
internal object CanSendStatusGetter : (MessageComposerViewState) -> CanSendStatus {
    override fun invoke(state: MessageComposerViewState): CanSendStatus {
        return state.canSendMessage
    }
}
