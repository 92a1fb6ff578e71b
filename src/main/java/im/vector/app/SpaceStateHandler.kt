package im.vector.app

import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps the space the home screen is narrowed to.
 */
interface SpaceStateHandler {
    /** The id of the selected space, or null when the home list shows every room. */
    val currentSpaceId: StateFlow<String?>

    /** Narrows the home list to the space [spaceId]; null clears it. */
    fun setCurrentSpace(spaceId: String?)
}
