package im.vector.app.features.home.room.detail.composer

/** Corresponds to `(MessageComposerViewState) -> SendMode`, extracting [SendMode]. */
internal object SendModeGetter : (MessageComposerViewState) -> SendMode {
    /**
     * Returns the state's send mode unchanged; the object holds no state.
     */
    override fun invoke(state: MessageComposerViewState): SendMode {
        return state.sendMode
    }
}
