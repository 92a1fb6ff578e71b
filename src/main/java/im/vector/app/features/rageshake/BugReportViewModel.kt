package im.vector.app.features.rageshake

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory

/**
 * The view model of the bug report screen: sends the report through [BugReporter].
 */
class BugReportViewModel @AssistedInject constructor(
        @Assisted initialState: BugReportState,
        private val bugReporter: BugReporter,
) : MavericksViewModel<BugReportState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<BugReportViewModel, BugReportState> {
        override fun create(initialState: BugReportState): BugReportViewModel
    }

    companion object : MavericksViewModelFactory<BugReportViewModel, BugReportState> by HiltMavericksViewModelFactory(BugReportViewModel::class.java)

    /** Sends the report once; a second tap while it is on its way does nothing. */
    fun sendReport(description: String, withLogs: Boolean) = withState { state ->
        if (state.sendState is Loading) return@withState
        suspend { bugReporter.sendBugReport(description, withLogs) }.execute { copy(sendState = it) }
    }
}
