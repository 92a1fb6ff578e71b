package im.vector.app.features.workers.signout

import android.content.SharedPreferences
import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import org.gallarel.android.sdk.api.session.Session

/**
 * The view model that tells whether the session's keys are backed up on the server.
 */
class ServerBackupStatusViewModel @AssistedInject constructor(
        @Assisted initialState: ServerBackupStatusViewState,
        private val session: Session,
        private val sharedPreferences: SharedPreferences,
) : MavericksViewModel<ServerBackupStatusViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<ServerBackupStatusViewModel, ServerBackupStatusViewState> {
        override fun create(initialState: ServerBackupStatusViewState): ServerBackupStatusViewModel
    }
}
