package im.vector.app.features.location.live.map

import im.vector.app.core.platform.VectorViewModelAction

/**
 * What the live map asks its view model to do.
 */
sealed class LiveLocationMapAction : VectorViewModelAction {
    /** Ends the user's own share in the room. */
    object StopSharing : LiveLocationMapAction()
}
