/*
 * Wires the invites screen together. InvitesController renders the state of InvitesViewModel into
 * invitesRecycler. The fragment acts as the controller's listener, turning each accept or decline
 * tap into a notification clear plus a view model call. invalidate runs on each state change: it
 * first shows either an error or the content in invitesStateView, then hands the whole state to
 * the controller.
 */
package im.vector.app.features.home.room.list.home.invites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.R
import im.vector.app.core.platform.StateView
import im.vector.app.databinding.FragmentInvitesBinding
import im.vector.app.features.notifications.NotificationDrawerManager
import javax.inject.Inject

/**
 * The invites screen: the rooms the user is invited to, through [InvitesViewModel], each accepted or
 * declined from its row.
 */
@AndroidEntryPoint
class InvitesFragment : Hilt_InvitesFragment<FragmentInvitesBinding>(), InvitesController.Listener {

    @Inject lateinit var controller: InvitesController
    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager

    private val viewModel: InvitesViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInvitesBinding =
            FragmentInvitesBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.invitesToolbar.setTitle(R.string.invites_title)
        // Names the recycler as the content that invitesStateView swaps with an error message.
        views.invitesStateView.contentView = views.invitesRecycler
        // The listener is set before the adapter, so every row the adapter shows already reports
        // its taps to this fragment.
        controller.listener = this
        views.invitesRecycler.adapter = controller.adapter
    }

    override fun onDestroyView() {
        // The listener and adapter are released here so that the controller keeps no reference to
        // a fragment whose view is gone.
        controller.listener = null
        views.invitesRecycler.adapter = null
        super.onDestroyView()
    }

    override fun onAcceptRoomInvite(roomId: String) {
        // Notifications are cleared before the join starts, so they are gone even if the call
        // later fails.
        notificationDrawerManager.clearMessagesForRoom(roomId)
        viewModel.accept(roomId)
    }

    override fun onDeclineRoomInvite(roomId: String) {
        notificationDrawerManager.clearMessagesForRoom(roomId)
        viewModel.decline(roomId)
    }

    /**
     * The controller gets the state even under an error, and the list returns once a later update
     * sets failure back to null.
     */
    override fun invalidate() = withState(viewModel) { state ->
        views.invitesStateView.state = state.failure
                ?.let { StateView.State.Error(errorFormatter.toHumanReadable(it)) }
                ?: StateView.State.Content
        controller.setData(state)
    }
}
