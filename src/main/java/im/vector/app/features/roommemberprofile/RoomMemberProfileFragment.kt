/*
 * Shows a user's profile and runs its actions. invalidate turns each Mavericks state into the
 * Compose header state, the toolbar and the loading or error state, then passes the same state to
 * the controller for the action rows. Header and story-viewer buttons call this fragment's public
 * methods through objects built with the fragment. Those methods either send a
 * RoomMemberProfileAction to the view model or open a dialog. View events close the loading dialog
 * and navigate. The controller's callback and adapter are set in onViewCreated and cleared in
 * onDestroyView.
 */
package im.vector.app.features.roommemberprofile

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.R
import im.vector.app.core.platform.StateView
import im.vector.app.databinding.DialogShareQrCodeBinding
import im.vector.app.databinding.FragmentMatrixProfileBinding
import im.vector.app.features.contacts.LocalContactNamesStore
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.ShortcutCreator
import im.vector.app.features.home.room.detail.RoomDetailPendingAction
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore
import im.vector.app.features.home.stories.StoriesRepository
import im.vector.app.features.home.stories.StoryViewerOverlay
import im.vector.app.features.home.stories.UserStoryGroup
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheet
import im.vector.app.features.roommemberprofile.compose.UniTalkProfileHeader
import im.vector.app.features.roommemberprofile.compose.UniTalkProfileHeaderUiState
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.presence.model.PresenceEnum
import org.gallarel.android.sdk.api.session.presence.model.UserPresence
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A user's profile, opened with [RoomMemberProfileArgs]: their name (or the local contact name
 * given to them), handle, bio, presence, role in the room and stories, with buttons to message,
 * mention, verify, share their QR code and save them as a contact, and the actions of
 * [RoomMemberProfileController] below.
 */
class RoomMemberProfileFragment :
        Hilt_RoomMemberProfileFragment<FragmentMatrixProfileBinding>(),
        RoomMemberProfileController.Callback {

    @Inject lateinit var roomMemberProfileController: RoomMemberProfileController
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var roomDetailPendingActionStore: RoomDetailPendingActionStore
    @Inject lateinit var localContactNamesStore: LocalContactNamesStore
    @Inject lateinit var session: Session
    @Inject lateinit var shortcutCreator: ShortcutCreator

    private val viewModel: RoomMemberProfileViewModel by fragmentViewModel()

    /** The user whose profile this is, once loaded. */
    var currentUserMatrixItem: MatrixItem? = null

    /** What the Compose header shows. */
    var profileHeaderUiState by mutableStateOf(UniTalkProfileHeaderUiState())

    /**
     * Compose state, so the story overlay recomposes whenever it changes. Null draws no overlay.
     */
    private var activeStoryGroup by mutableStateOf<UserStoryGroup?>(null)

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMatrixProfileBinding {
        // attachToParent is false because the fragment returns the root view itself.
        return FragmentMatrixProfileBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val headerViews = views.matrixProfileHeaderView
        // The state view shows this container for Content and replaces it with a spinner or error
        // for Loading and Error.
        headerViews.memberProfileStateView.contentView = headerViews.memberProfileComposeContainer
        headerViews.memberProfileStateView.eventCallback = object : StateView.EventCallback {
            override fun onRetryClicked() = viewModel.handle(RoomMemberProfileAction.RetryFetchingInfo)
        }
        headerViews.memberProfileComposeContainer.addView(ComposeView(requireContext()).apply {
            // profileHeaderUiState is read inside setContent, so each assignment in invalidate
            // recomposes the header.
            setContent {
                UniTalkProfileHeader(
                        uiState = profileHeaderUiState,
                        avatarRenderer = avatarRenderer,
                        onAvatarClick = ProfileAvatarClick(this@RoomMemberProfileFragment),
                        onMessageClick = OpenDmClick(this@RoomMemberProfileFragment),
                        onMentionClick = MentionClick(this@RoomMemberProfileFragment),
                        onVerifyClick = TapVerifyClick(this@RoomMemberProfileFragment),
                        onQrClick = QrCodeClick(this@RoomMemberProfileFragment),
                        onContactClick = ContactButtonClick(this@RoomMemberProfileFragment),
                )
            }
        })
        // activeStoryGroup is read here, so setActiveStoryGroupForViewer redraws the overlay.
        // Dismissing the viewer and moving to the next story both go through ResetStoryGroup.
        views.matrixProfileStoryViewer.setContent {
            activeStoryGroup?.let { group ->
                StoryViewerOverlay(
                        group = group,
                        currentUserDisplayName = profileHeaderUiState.displayName,
                        currentUserId = session.myUserId,
                        onDismiss = ResetStoryGroup(this),
                        onNext = ResetStoryGroup(this),
                        onStoryViewed = ShowStoryViewed(group, this),
                        onReact = StoryReactionSender(this),
                        onReply = StoryReplySender(this),
                        onDelete = StoryDeletion(this),
                )
            }
        }
        // Stays hidden until setActiveStoryGroupForViewer receives a non-null group.
        views.matrixProfileStoryViewer.isVisible = false
        views.matrixProfileToolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Cleared in onDestroyView, so the controller never calls into a fragment whose view is
        // gone.
        roomMemberProfileController.callback = this
        views.matrixProfileRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.matrixProfileRecyclerView.adapter = roomMemberProfileController.adapter
        // Every event except Loading and Failure first closes the loading dialog that a Loading
        // event opened.
        viewModel.observeViewEvents { event ->
            when (event) {
                is RoomMemberProfileViewEvents.Loading -> showLoading(event.message)
                is RoomMemberProfileViewEvents.Failure -> showFailure(event.throwable)
                RoomMemberProfileViewEvents.OnBanActionSuccess -> dismissLoadingDialog()
                RoomMemberProfileViewEvents.OnDeleteChatSuccess -> {
                    dismissLoadingDialog()
                    // After the chat is deleted, the profile opened for it is closed as well.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                is RoomMemberProfileViewEvents.OpenRoom -> {
                    dismissLoadingDialog()
                    navigator.openRoom(requireContext(), event.roomId)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Releasing the adapter and callback keeps the recycler and the controller from holding
        // the destroyed view and this fragment.
        views.matrixProfileRecyclerView.adapter = null
        roomMemberProfileController.callback = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        val matrixItem = state.userMatrixItem()
        currentUserMatrixItem = matrixItem
        // A local contact name takes priority over the server display name. Having one also marks
        // the user as a contact in the header.
        val localName = localContactNamesStore.get(state.userId)
        val displayName = localName ?: matrixItem?.displayName.orEmpty()
        // Active stories are read again on every invalidate, so the story ring follows the stored
        // stories.
        val stories = StoriesRepository.getActiveStoriesForUser(requireContext(), state.userId)
        val presence = state.userPresence()
        // The whole header state is rebuilt each time. Example: username "kim" gives the handle
        // "@kim", and a power level of 50 gives the moderator label. The mention button shows only
        // for another user when the profile has a room.
        profileHeaderUiState = UniTalkProfileHeaderUiState(
                matrixItem = matrixItem,
                displayName = displayName,
                userId = state.userId,
                customHandle = state.uniTalkUserProfile()?.username?.let { "@$it" },
                bio = state.uniTalkUserProfile()?.bio,
                powerLevel = state.powerLevel?.let { powerLevelLabel(it) },
                status = presence?.let { presenceText(it) },
                isOnline = presence?.isOnline() == true,
                isMine = state.isMine,
                isContact = localName != null,
                showMessageAction = !state.isMine,
                showMentionAction = !state.isMine && state.roomId != null,
                showVerifyAction = !state.isMine,
                hasActiveStory = stories.isNotEmpty(),
                stories = stories,
        )
        // Falls back to the user id when neither a local nor a display name exists.
        views.matrixProfileToolbarTitleView.text = displayName.ifEmpty { state.userId }
        matrixItem?.let { avatarRenderer.render(it, views.matrixProfileToolbarAvatarImageView) }
        // A failed load wins first. Otherwise, a missing matrix item means the load is still
        // running.
        views.matrixProfileHeaderView.memberProfileStateView.state = when {
            state.userMatrixItem is Fail -> StateView.State.Error((state.userMatrixItem as Fail).error.localizedMessage)
            matrixItem == null -> StateView.State.Loading
            else -> StateView.State.Content
        }
        // The controller builds its rows from the same state the header was built from.
        roomMemberProfileController.setData(state)
    }

    /**
     * A user counts as online either by presence or by the currently-active flag.
     */
    private fun UserPresence.isOnline() = presence == PresenceEnum.ONLINE || isCurrentlyActive == true

    private fun presenceText(presence: UserPresence): String {
        val lastActiveAgo = presence.lastActiveAgo
        return when {
            presence.isOnline() -> getString(R.string.room_member_profile_online)
            lastActiveAgo == null -> getString(R.string.room_member_profile_offline)
            // Ages under LAST_SEEN_JUST_NOW_THRESHOLD_MS read as just now. Longer ages subtract
            // lastActiveAgo from the current time and show a relative span, such as ten minutes
            // ago for 600000 ms.
            lastActiveAgo < LAST_SEEN_JUST_NOW_THRESHOLD_MS -> getString(R.string.room_member_profile_last_seen_just_now)
            else -> getString(
                    R.string.room_member_profile_last_seen,
                    DateUtils.getRelativeTimeSpanString(System.currentTimeMillis() - lastActiveAgo)
            )
        }
    }

    /**
     * 100 and above is admin, 50 to 99 is moderator, and anything lower gets no label. Example: 75
     * gives moderator.
     */
    private fun powerLevelLabel(level: Int): String? = when {
        level >= 100 -> getString(R.string.room_member_profile_power_admin)
        level >= 50 -> getString(R.string.room_member_profile_power_moderator)
        else -> null
    }

    /** Shows [group]'s stories full screen, or closes the viewer when null. */
    fun setActiveStoryGroupForViewer(group: UserStoryGroup?) {
        activeStoryGroup = group
        // The overlay view is shown only while a group is set.
        views.matrixProfileStoryViewer.isVisible = group != null
    }

    /** Shows the member's avatar large. */
    fun onAvatarClicked(view: ImageView, matrixItem: MatrixItem) {
        // adjustViewBounds keeps the avatar's aspect ratio when the dialog sizes the image.
        val image = ImageView(view.context).apply { adjustViewBounds = true }
        avatarRenderer.render(matrixItem, image)
        // The title falls back to the user id when the display name is null or blank.
        AlertDialog.Builder(requireContext())
                .setTitle(matrixItem.displayName?.takeIf { it.isNotBlank() } ?: matrixItem.id)
                .setView(image)
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    /** Asks for the name under which the member is saved as a local contact. */
    fun onContactButtonClicked() = withState(viewModel) { state ->
        val input = EditText(requireContext()).apply {
            hint = getString(R.string.room_member_profile_contact_name_hint)
            // Pre-filled with the current local name, or else the display name, so editing starts
            // from what the header shows.
            setText(localContactNamesStore.get(state.userId) ?: currentUserMatrixItem?.displayName.orEmpty())
        }
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.room_member_profile_contact_name_title)
                .setView(input)
                .setPositiveButton(android.R.string.ok) { _, _ -> saveContactName(state.userId, input.text.toString()) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    /**
     * Stores [name] as [userId]'s local contact name (none when blank), here and in the account
     * data that the user's other sessions read.
     */
    private fun saveContactName(userId: String, name: String) {
        // The local store is written first, so the header changes at once whatever the remote
        // write does.
        localContactNamesStore.set(userId, name)
        // A blank name uses the update that carries no name. Any other name is passed along.
        val update = if (name.isBlank()) ContactNameUpdate(this, userId) else ContactNameUpdateWithName(this, userId, name)
        lifecycleScope.launch {
            // A failed remote write is reported, but the local name stays set.
            runCatching { update() }.onFailure { showFailure(it) }
        }
        // The local store is not part of the view model state, so no state change would refresh
        // the header. invalidate is called directly instead.
        invalidate()
    }

    /** Goes back to the room with the member mentioned in its composer. */
    fun onMentionClicked() = withState(viewModel) { state ->
        roomDetailPendingActionStore.data = RoomDetailPendingAction.MentionUser(state.userId)
        // The pending mention is stored before navigating back, so it is in place when the
        // previous screen resumes.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    fun onOpenDmClicked() = viewModel.handle(RoomMemberProfileAction.OpenOrCreateDm)

    /** Shows the member's link as a QR code. */
    fun openQrCodeScreen() = withState(viewModel) { state ->
        val qrViews = DialogShareQrCodeBinding.inflate(layoutInflater)
        // The QR code encodes a permalink built from the user id alone.
        qrViews.itemShareQrCodeImage.setData("https://matrix.to/#/${state.userId}")
        AlertDialog.Builder(requireContext())
                .setTitle(profileHeaderUiState.displayName.ifEmpty { state.userId })
                .setView(qrViews.root)
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    /** Lists the member's devices with the trust in each. */
    fun onTapVerify() = withState(viewModel) { state ->
        DeviceListBottomSheet.newInstance(state.userId).show(childFragmentManager, "DEVICE_LIST")
    }

    override fun onBanClicked(isUserBanned: Boolean) {
        // The reason field is created in both cases but shown only when banning. When unbanning,
        // its empty text therefore becomes a null reason.
        val reason = EditText(requireContext()).apply { hint = getString(R.string.room_member_profile_ban_reason) }
        AlertDialog.Builder(requireContext())
                .setTitle(if (isUserBanned) R.string.room_member_profile_unban else R.string.room_member_profile_ban)
                .apply { if (!isUserBanned) setView(reason) }
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    viewModel.handle(RoomMemberProfileAction.BanOrUnbanUser(reason.text.toString().takeIf { it.isNotBlank() }))
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    override fun onDeleteChatClicked() {
        val forBoth = CheckBox(requireContext()).apply { setText(R.string.room_member_profile_delete_chat_for_both) }
        // The checkbox is read only when OK is pressed, so the choice made at that moment is sent.
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.room_member_profile_delete_chat)
                .setView(forBoth)
                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.handle(RoomMemberProfileAction.DeleteChat(forBoth.isChecked)) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    override fun onCreateShortcutClicked(summary: RoomSummary) {
        // Launched in the fragment's lifecycle scope, so the work is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch { ShortcutCreation(this@RoomMemberProfileFragment, summary)() }
    }
}
