package im.vector.app.features.rageshake

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/**
 * The state of [BugReportViewModel]: the sending of the report, which gives the support room's id.
 */
data class BugReportState(
        val sendState: Async<String> = Uninitialized,
) : MavericksState
