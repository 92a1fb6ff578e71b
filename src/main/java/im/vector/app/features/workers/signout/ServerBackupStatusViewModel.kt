package im.vector.app.features.workers.signout

import android.content.SharedPreferences
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import org.gallarel.android.sdk.api.session.Session

/**
 * The view model that tells whether the session's keys are backed up on the server: they are
 * once the key backup's key is kept in the account's secret storage.
 */
class ServerBackupStatusViewModel @AssistedInject constructor(
        @Assisted initialState: ServerBackupStatusViewState,
        private val session: Session,
        private val sharedPreferences: SharedPreferences,
) : MavericksViewModel<ServerBackupStatusViewState>(initialState) {

    init {
        val backupKey = session.accountDataService().getUserAccountDataEvent(KEYS_BACKUP_SECRET_TYPE)
        setState { copy(keysBackedUp = backupKey != null) }
    }

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<ServerBackupStatusViewModel, ServerBackupStatusViewState> {
        override fun create(initialState: ServerBackupStatusViewState): ServerBackupStatusViewModel
    }

    companion object : MavericksViewModelFactory<ServerBackupStatusViewModel, ServerBackupStatusViewState>
    by HiltMavericksViewModelFactory(ServerBackupStatusViewModel::class.java) {
        /** The account data type under which secret storage keeps the key backup's key. */
        const val KEYS_BACKUP_SECRET_TYPE = "m.megolm_backup.v1"
    }
}
