package im.vector.app.features.rageshake

import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory

/**
 * The view model of this screen, built through its assisted [Factory].
 */
class BugReportViewModel @AssistedInject constructor(
        @Assisted initialState: BugReportState,
) : MavericksViewModel<BugReportState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<BugReportViewModel, BugReportState> {
        override fun create(initialState: BugReportState): BugReportViewModel
    }
}
