package im.vector.app.features.rageshake

import com.airbnb.mvrx.MavericksState

/**
 * The state of [BugReportViewModel].
 */
class BugReportState : MavericksState
