package im.vector.app.features.widgets

import com.airbnb.mvrx.MavericksState

/**
 * The state of [WidgetViewModel].
 */
class WidgetViewState : MavericksState
