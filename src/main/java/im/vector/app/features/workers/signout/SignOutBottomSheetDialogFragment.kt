/*
 * The sign-out sheet is a Compose view inside a bottom sheet. It reads its state from a
 * fragment-scoped ServerBackupStatusViewModel and shows the warning only when keysBackedUp is
 * false. The button dismisses the sheet and hands the sign-out to SignOutUiWorker on the activity.
 * invalidate does nothing, because the composition collects the state flow itself.
 */
package im.vector.app.features.workers.signout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import im.vector.app.core.di.Injector
import im.vector.app.core.resources.BuildMeta
import javax.inject.Inject

/**
 * The sheet that confirms signing out; it warns first when the session's keys are not backed up,
 * as encrypted messages can't be read again without them. Confirmed, it signs out through
 * [SignOutUiWorker] from its activity, also once the sheet is recreated.
 */
class SignOutBottomSheetDialogFragment : BottomSheetDialogFragment(), MavericksView {

    @Inject lateinit var buildMeta: BuildMeta

    private val backupStatusViewModel: ServerBackupStatusViewModel by fragmentViewModel()

    override fun onAttach(context: Context) {
        // Fields are injected before the base class's attach work runs.
        Injector.get(context).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ComposeView(inflater.context).apply {
                setContent {
                    // The starting value is the state read at once, so the first frame shows the
                    // real backup status rather than a default; each later state recomposes.
                    val state by backupStatusViewModel.stateFlow.collectAsState(withState(backupStatusViewModel) { it })
                    MaterialTheme {
                        Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                            Text("Выйти из аккаунта?", style = MaterialTheme.typography.titleLarge)
                            // When the account has no key backup event, the view model leaves
                            // keysBackedUp false, so this warning shows.
                            if (!state.keysBackedUp) {
                                Text("Ключи шифрования не сохранены в резервной копии: после выхода зашифрованные сообщения нельзя будет прочитать.")
                            }
                            // signOut runs in the activity's lifecycle scope, so it goes on after
                            // the sheet is dismissed.
                            Button(onClick = { dismiss(); SignOutUiWorker(requireActivity()).signOut() }, modifier = Modifier.fillMaxWidth()) { Text("Выйти") }
                        }
                    }
                }
            }

    /** The sheet's composition follows the view model's state itself. */
    override fun invalidate() = Unit

    companion object {
        /**
         * Takes no arguments; the sheet reads everything it needs from its view model.
         */
        fun newInstance() = SignOutBottomSheetDialogFragment()
    }
}
