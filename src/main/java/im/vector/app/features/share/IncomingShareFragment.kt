/*
 * Drives the share screen. On first creation, it reads the launching intent into the view model's
 * shared data and finishes the activity if nothing was shared. A plain tap opens a room with the
 * shared data, a long press starts multi-selection, and the send button sends to every selected
 * room before closing. invalidate renders the view model's state into the subtitle, the send
 * button and the room list controller, which reports clicks back through the Callback.
 */
package im.vector.app.features.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.R
import im.vector.app.databinding.FragmentIncomingShareBinding
import im.vector.app.features.attachments.ShareIntentHandler
import im.vector.app.features.savedmessages.SavedMessagesHelper
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import javax.inject.Inject

/**
 * The screen that picks the rooms an item shared from another app goes to.
 */
@AndroidEntryPoint
class IncomingShareFragment : Hilt_IncomingShareFragment<FragmentIncomingShareBinding>(), IncomingShareController.Callback {

    @Inject lateinit var incomingShareController: IncomingShareController

    @Inject lateinit var shareIntentHandler: ShareIntentHandler

    @Inject lateinit var savedMessagesHelper: SavedMessagesHelper

    private val viewModel: IncomingShareViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentIncomingShareBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped on recreation, so the intent is not parsed into the view model a second time.
        if (savedInstanceState == null) {
            val isShared = shareIntentHandler.handleIncomingShareIntent(
                    requireContext(),
                    requireActivity().intent,
                    onFile = { viewModel.setSharedData(SharedData.Attachments(it)) },
                    onPlainText = { viewModel.setSharedData(SharedData.Text(it)) },
            )
            // When the handler reports nothing shared, the screen closes at once.
            if (!isShared) requireActivity().finish()
        }
        views.incomingShareTitle.setText(R.string.incoming_share_title)
        views.incomingShareCancelButton.setText(R.string.action_cancel)
        views.incomingShareCancelButton.setOnClickListener { requireActivity().finish() }
        views.sendShareButton.setOnClickListener {
            // finish runs only after sendToSelectedRooms returns. The coroutine belongs to the
            // view's lifecycle and is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.sendToSelectedRooms()
                requireActivity().finish()
            }
        }
        views.incomingShareSavedTarget.setOnClickListener {
            // The saved-messages room id may first have to be resolved or created, so it runs in a
            // coroutine before the room opens.
            viewLifecycleOwner.lifecycleScope.launch { openRoom(savedMessagesHelper.resolveOrCreateRoomId()) }
        }
        views.incomingShareSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the SearchView's default handling.
            override fun onQueryTextSubmit(query: String) = false
            // Each keystroke updates the view model's filter, and returning true marks the change
            // as handled.
            override fun onQueryTextChange(newText: String) = true.also { viewModel.filter(newText) }
        })
        // The controller now refers to this fragment. onDestroyView clears that reference together
        // with the adapter.
        incomingShareController.callback = this
        views.incomingShareRoomList.adapter = incomingShareController.adapter
    }

    override fun onDestroyView() {
        // Cleared before super so that neither the controller nor the list keeps the destroyed
        // view.
        incomingShareController.callback = null
        views.incomingShareRoomList.adapter = null
        super.onDestroyView()
    }

    /** Opens the room; once a long press has selected rooms, taps select or unselect them instead. */
    override fun onRoomClicked(roomSummary: RoomSummary) = withState(viewModel) { state ->
        if (state.selectedRoomIds.isEmpty()) openRoom(roomSummary.roomId) else viewModel.toggleSelection(roomSummary.roomId)
    }

    /**
     * Returning true consumes the press, so no click follows it.
     */
    override fun onRoomLongClicked(roomSummary: RoomSummary) = true.also { viewModel.toggleSelection(roomSummary.roomId) }

    /** Opens [roomId] with what is shared: its text waits in the composer, its files are sent. */
    private fun openRoom(roomId: String) {
        // Until shared data is set, a tap opens nothing.
        val sharedData = withState(viewModel) { it.sharedData } ?: return
        navigator.openRoomForSharing(requireActivity(), roomId, sharedData)
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.incomingShareSubtitle.text = when (val sharedData = state.sharedData) {
            is SharedData.Text -> sharedData.text
            is SharedData.Attachments -> getString(R.string.incoming_share_files, sharedData.attachmentData.size)
            // Before shared data arrives, the subtitle stays empty.
            null -> null
        }
        // Send shows only while at least one room is selected, for example after a single long
        // press.
        views.sendShareButton.isVisible = state.selectedRoomIds.isNotEmpty()
        incomingShareController.setData(state)
    }
}
