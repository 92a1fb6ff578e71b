/*
 * Shows the home screen as a shell around a child room-list fragment and answers that list's space
 * requests. The view model, scoped to this fragment, keeps the current space. Each selection goes
 * first to the shared space handler and then to the view model. Picking from the folder dialog
 * reuses that same selection path, so both places always agree on the chosen space.
 */
package im.vector.app.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.airbnb.mvrx.fragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.R
import im.vector.app.SpaceStateHandler
import im.vector.app.core.resources.ColorProvider
import im.vector.app.databinding.FragmentNewHomeDetailBinding
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.home.room.list.home.HomeRoomListFragment
import im.vector.app.features.home.room.list.home.newChatSheetAction
import im.vector.app.features.popup.PopupAlertManager
import im.vector.app.features.settings.VectorLocaleProvider
import im.vector.app.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * The home screen: hosts the room list and keeps the space it is narrowed to.
 */
@AndroidEntryPoint
class HomeDetailFragment :
        Hilt_HomeDetailFragment<FragmentNewHomeDetailBinding>(),
        HomeRoomListFragment.SpacesDelegate {

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var alertManager: PopupAlertManager
    @Inject lateinit var callManager: WebRtcCallManager
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var spaceStateHandler: SpaceStateHandler
    @Inject lateinit var vectorLocale: VectorLocaleProvider

    private val viewModel: HomeDetailViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNewHomeDetailBinding {
        return FragmentNewHomeDetailBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The room list draws the title and the user's avatar itself; the new-chat button below it opens the new-chat sheet; no call is going on yet.
        views.appBarLayout.isVisible = false
        views.avatar.isVisible = false
        views.debugButton.isVisible = false
        views.currentCallsView.render(null)
        // Only on first creation: after a restore the fragment manager recreates the child itself,
        // and replacing it again would throw away the child's restored state.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                    .replace(R.id.roomListContainer, HomeRoomListFragment())
                    .commit()
        }
        // The child is looked up at tap time instead of being kept in a field, so a child
        // recreated after a restore is still found; if none is there, or it has no new-chat
        // action, the tap does nothing.
        views.newLayoutCreateChatButton.setOnClickListener {
            (childFragmentManager.findFragmentById(R.id.roomListContainer) as? HomeRoomListFragment)?.newChatSheetAction?.invoke()
        }
    }

    override fun onSelectSpace(spaceId: String?) {
        spaceStateHandler.setCurrentSpace(spaceId)
        viewModel.handle(HomeDetailAction.SelectSpace(spaceId))
    }

    override fun onOpenSpacesFolderPicker() {
        val spaces = viewModel.rootSpaces()
        // A space with a blank name is listed by its room id, so every entry has a label; names
        // keep the order of spaces, so the index the dialog reports picks the matching space.
        val names = spaces.map { it.displayName.ifBlank { it.roomId } }.toTypedArray()
        AlertDialog.Builder(requireContext())
                .setItems(names) { _, which -> onSelectSpace(spaces[which].roomId) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }
}
