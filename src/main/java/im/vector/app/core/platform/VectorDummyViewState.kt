package im.vector.app.core.platform

import com.airbnb.mvrx.MavericksState

/**
 * The state of a view model that keeps no state of its own.
 */
class VectorDummyViewState : MavericksState
