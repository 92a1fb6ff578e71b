/*
 * Declares the single action the home view model handles: picking a space, where null clears it.
 */
package im.vector.app.features.home

import im.vector.app.core.platform.VectorViewModelAction

sealed class HomeDetailAction : VectorViewModelAction {
    data class SelectSpace(val spaceId: String?) : HomeDetailAction()
}
