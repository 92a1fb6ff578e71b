/*
 * Shows an edit field and a save button for a session's name, and turns each text change and each
 * click into an action for RenameSessionViewModel. The field is filled once from the state when
 * the view is created. After that, invalidate only toggles the save button, which is enabled while
 * the edited name is not blank. On SessionRenamed the navigator goes back; a Failure goes to
 * showFailure.
 */
package im.vector.app.features.settings.devices.v2.rename

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.databinding.FragmentRenameSessionBinding
import javax.inject.Inject

/**
 * Lets the user give one of their sessions a new name.
 */
@AndroidEntryPoint
class RenameSessionFragment : Hilt_RenameSessionFragment<FragmentRenameSessionBinding>() {

    @Inject lateinit var viewNavigator: RenameSessionViewNavigator

    private val viewModel: RenameSessionViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRenameSessionBinding =
            FragmentRenameSessionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeViewEvents { event ->
            when (event) {
                RenameSessionViewEvent.SessionRenamed -> viewNavigator.goBack(requireActivity())
                is RenameSessionViewEvent.Failure -> showFailure(event.throwable)
            }
        }
        // Every keystroke replaces the whole edited name in the state.
        views.renameSessionEditText.doOnTextChanged { text, _, _, _ ->
            viewModel.handle(RenameSessionAction.EditLocally(text.toString()))
        }
        views.renameSessionSaveButton.setOnClickListener { viewModel.handle(RenameSessionAction.SaveModifications) }
        // The text is set once here rather than in invalidate, so state updates from typing never
        // rewrite the field under the cursor. The listener is already attached, so this also sends
        // the same name back as an EditLocally.
        withState(viewModel) { views.renameSessionEditText.setText(it.editedDeviceName.orEmpty()) }
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.renameSessionSaveButton.isEnabled = !state.editedDeviceName.isNullOrBlank()
    }
}
