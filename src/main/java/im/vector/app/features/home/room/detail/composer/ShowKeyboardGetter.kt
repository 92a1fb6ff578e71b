/*
 * Reads from the room detail state whether the keyboard should appear when the screen is
 * presented.
 */
package im.vector.app.features.home.room.detail.composer

import im.vector.app.features.home.room.detail.RoomDetailViewState

/** Corresponds to `(RoomDetailViewState) -> Boolean?`, extracting [RoomDetailViewState.showKeyboardWhenPresented]. */
private object ShowKeyboardGetter : (RoomDetailViewState) -> Boolean? {
    override fun invoke(state: RoomDetailViewState): Boolean? {
        // Null is passed through as is, separate from false.
        return state.showKeyboardWhenPresented
    }
}
