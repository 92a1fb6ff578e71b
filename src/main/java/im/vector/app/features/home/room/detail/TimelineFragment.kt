package im.vector.app.features.home.room.detail

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import android.widget.EditText
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import im.vector.app.R
import im.vector.app.features.home.room.detail.compose.UniTalkChatTopBar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import im.vector.app.core.extensions.toMvRxBundle
import im.vector.app.features.location.live.map.LiveLocationMapViewArgs
import im.vector.app.features.location.live.map.LiveLocationMapViewFragment
import im.vector.app.features.location.preview.LocationPreviewArgs
import im.vector.app.features.location.preview.LocationPreviewFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.core.dialogs.GalleryOrCameraDialogHelperFactory
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.UserPreferencesProvider
import im.vector.app.core.utils.DimensionConverter
import im.vector.app.databinding.FragmentTimelineBinding
import im.vector.app.features.VectorFeatures
import im.vector.app.features.attachments.ShareIntentHandler
import im.vector.app.core.ui.views.CurrentCallsView
import im.vector.app.features.call.VectorCallActivity
import im.vector.app.features.call.webrtc.WebRtcCall
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.contacts.LocalContactNamesStore
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.arguments.TimelineArgs
import im.vector.app.features.home.room.detail.compose.UniTalkChatTopBarUiState
import im.vector.app.features.home.room.detail.composer.MessageComposerAction
import im.vector.app.features.home.room.detail.composer.MessageComposerFragment
import im.vector.app.features.home.room.detail.composer.MessageComposerViewModel
import im.vector.app.features.home.room.detail.composer.MessageComposerViewState
import im.vector.app.features.home.room.detail.composer.voice.VoiceRecorderFragment
import im.vector.app.features.home.room.detail.sticker.PrivateStickerPackLink
import im.vector.app.features.home.room.detail.sticker.PrivateStickerPackWidgetManager
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import im.vector.app.features.home.room.threads.ThreadsManager
import im.vector.app.features.html.EventHtmlRenderer
import im.vector.app.features.media.ImageContentRenderer
import im.vector.app.features.media.VideoContentRenderer
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.notifications.NotificationUtils
import im.vector.app.features.permalink.PermalinkFactory
import im.vector.app.features.permalink.PermalinkHandler
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.widgets.WidgetActivity
import im.vector.lib.core.utils.timer.Clock
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.presence.model.UserPresence
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.message.MessageAudioContent
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.util.toMatrixItem
import javax.inject.Inject

/**
 * The room screen: the room's top bar, its timeline (or one thread's), and the composer under it.
 * Opened with [TimelineArgs] as its Mavericks arguments.
 */
@AndroidEntryPoint
class TimelineFragment : Hilt_TimelineFragment<FragmentTimelineBinding>(), TimelineEventController.Callback {

    @Inject lateinit var session: Session
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var timelineEventController: TimelineEventController
    @Inject lateinit var localContactNamesStore: LocalContactNamesStore
    @Inject lateinit var permalinkHandler: PermalinkHandler
    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager
    @Inject lateinit var eventHtmlRenderer: EventHtmlRenderer
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var threadsManager: ThreadsManager
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var dimensionConverter: DimensionConverter
    @Inject lateinit var userPreferencesProvider: UserPreferencesProvider
    @Inject lateinit var notificationUtils: NotificationUtils
    @Inject lateinit var matrixItemColorProvider: MatrixItemColorProvider
    @Inject lateinit var imageContentRenderer: ImageContentRenderer
    @Inject lateinit var roomDetailPendingActionStore: RoomDetailPendingActionStore
    @Inject lateinit var callManager: WebRtcCallManager
    @Inject lateinit var audioMessagePlaybackTracker: AudioMessagePlaybackTracker
    @Inject lateinit var shareIntentHandler: ShareIntentHandler
    @Inject lateinit var clock: Clock
    @Inject lateinit var vectorFeatures: VectorFeatures
    @Inject lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraDialogHelperFactory
    @Inject lateinit var permalinkFactory: PermalinkFactory
    @Inject lateinit var privateStickerPackWidgetManager: PrivateStickerPackWidgetManager

    val timelineArgs: TimelineArgs by lazy { requireArguments().getParcelable<TimelineArgs>(Mavericks.KEY_ARG)!! }

    val timelineViewModel: TimelineViewModel by fragmentViewModel()
    val messageComposerViewModel: MessageComposerViewModel by fragmentViewModel()

    /** The root event of the thread this screen shows, null for the room's main timeline. */
    val rootThreadEventId: String? get() = timelineArgs.threadTimelineArgs?.rootThreadEventId

    /** What the top bar shows; recomposes the bar when set. */
    var composeToolbarUiState: UniTalkChatTopBarUiState by mutableStateOf(UniTalkChatTopBarUiState())
        private set

    val callActionsHandler: StartCallActionsHandler by lazy {
        StartCallActionsHandler(timelineArgs.roomId, session, callManager, lifecycleScope, ::showSnackWithMessage, ::getString)
    }

    /** The sticker picker widget ends with a sticker pack to install, if it offered one. */
    private val stickerPickerActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                result.data?.getStringExtra(WidgetActivity.EXTRA_STICKER_PACK_LINK)?.let { installStickerPack(it) }
            }

    /** Shows the current call in the banner over the room; a tap on it returns to the call. */
    private val currentCallListener = object : WebRtcCallManager.Listener {
        override fun onCurrentCallChange(call: WebRtcCall?) {
            val info = call?.let { getString(R.string.call_return_banner, session.userService().getUser(it.mxCall.opponentUserId)?.displayName ?: it.mxCall.opponentUserId) }
            view?.post { views.currentCallsView.render(info) }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentTimelineBinding.inflate(inflater, container, false)

    fun isThreadTimeLine(): Boolean = rootThreadEventId != null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.roomToolbarComposeHost.addView(ComposeView(requireContext()).apply { setContent { TopBar() } })
        views.timelineRecyclerView.layoutManager = LinearLayoutManager(requireContext()).apply { reverseLayout = true }
        views.timelineRecyclerView.adapter = timelineEventController.adapter
        timelineEventController.callback = this
        timelineEventController.timeline = timelineViewModel.timeline
        timelineViewModel.onEach(RoomDetailViewState::shopUiStates) { timelineEventController.setShopUiStates(it) }
        views.roomNotFound.isVisible = timelineViewModel.timeline == null
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                    .replace(views.composerContainer.id, MessageComposerFragment().apply { arguments = this@TimelineFragment.arguments })
                    .replace(views.voiceMessageRecorderContainer.id, VoiceRecorderFragment())
                    .commitNow()
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // A full-screen composer shrinks back first; otherwise back leaves the room.
            override fun handleOnBackPressed() = withState(messageComposerViewModel) { state ->
                if (state.isFullScreen) {
                    messageComposerViewModel.handle(MessageComposerAction.SetFullScreen(false))
                } else {
                    remove()
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        })
        views.currentCallsView.callback = object : CurrentCallsView.Callback {
            override fun onTapToReturnToCall() = onTapToReturnToCallHandler().invoke()
        }
        callManager.addListener(currentCallListener)
        currentCallListener.onCurrentCallChange(callManager.getCurrentCall())
        val toolbarStateRenderer = ToolbarStateRenderer(this)
        timelineViewModel.onEach { toolbarStateRenderer(it) }
        timelineViewModel.observeViewEvents { event ->
            when (event) {
                is RoomDetailViewEvents.NavigateToEvent -> scrollToEvent(event.eventId)
                is RoomDetailViewEvents.OpenStickerPicker ->
                    stickerPickerActivityResultLauncher.launch(WidgetActivity.newIntent(requireContext(), timelineArgs.roomId, event.widget))
                RoomDetailViewEvents.DisplayPromptForIntegrationManager -> Unit
                is RoomDetailViewEvents.ShowLocation -> openOverRoom(LocationPreviewFragment(), LocationPreviewArgs(event.geoUri, event.userId))
                is RoomDetailViewEvents.OpenLiveLocationMap -> openOverRoom(LiveLocationMapViewFragment(), LiveLocationMapViewArgs(event.roomId))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val pendingAction = roomDetailPendingActionStore.data ?: return
        roomDetailPendingActionStore.data = null
        when (pendingAction) {
            is RoomDetailPendingAction.MentionUser -> insertUserMention(pendingAction.userId)
        }
    }

    /** Puts the member's name into the composer: as the message's address when it is empty, else after the text. */
    private fun insertUserMention(userId: String) {
        val composerFragment = childFragmentManager.findFragmentById(views.composerContainer.id) as? MessageComposerFragment ?: return
        val name = timelineViewModel.getMember(userId)?.displayName?.takeIf { it.isNotBlank() } ?: userId
        val text = composerFragment.composer.text
        composerFragment.composer.setTextIfDifferent(if (text.isBlank()) "$name: " else "$text $name ")
    }

    /** Opens the screen of the call going on. */
    fun onTapToReturnToCall() {
        val call = callManager.getCurrentCall() ?: return
        startActivity(VectorCallActivity.newIntent(requireContext(), call.callId))
    }

    override fun onDestroyView() {
        timelineEventController.timeline = null
        timelineEventController.callback = null
        audioMessagePlaybackTracker.stopPlayback()
        callManager.removeListener(currentCallListener)
        views.timelineRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onTimelineItemAction(action: RoomDetailAction) = timelineViewModel.handle(action)

    /** Shows [fragment] with [args] over the room; back returns to the room. */
    private fun openOverRoom(fragment: Fragment, args: Parcelable) {
        fragment.arguments = args.toMvRxBundle()
        requireActivity().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit()
    }

    /** Downloads the audio (once) and plays or pauses it. */
    override fun onAudioPlaybackClicked(eventId: String, messageAudioContent: MessageAudioContent) {
        viewLifecycleOwner.lifecycleScope.launch {
            val file = runCatching {
                session.fileService().downloadFile(messageAudioContent.body, messageAudioContent.mimeType, messageAudioContent.url)
            }.getOrNull()
            if (file == null) {
                showSnackWithMessage(getString(R.string.error_audio_message_unable_to_play, messageAudioContent.body))
            } else {
                audioMessagePlaybackTracker.startOrPausePlayback(eventId, file)
            }
        }
    }

    /** Shows the room's (or the direct user's) name and avatar in the top bar. */
    fun renderToolbar(roomSummary: RoomSummary?, presenceOverride: UserPresence?) {
        val summary = roomSummary ?: return
        composeToolbarUiState = UniTalkChatTopBarUiState(
                title = summary.displayName.ifBlank { summary.roomId },
                subtitle = (presenceOverride ?: summary.directUserPresence)?.presence?.name?.lowercase()
                        ?: summary.topic.takeIf { it.isNotBlank() },
                avatarItem = summary.toMatrixItem(),
                isClickable = true,
                showVoiceAction = summary.isDirect,
                showVideoAction = summary.isDirect,
        )
    }

    /**
     * The chat top bar. (The first commit's ComposeToolbarContent draws the same bar, but its back
     * action reaches into the room list, which needs this screen to build first.)
     */
    @Composable
    private fun TopBar() {
        UniTalkChatTopBar(
                state = composeToolbarUiState,
                avatarRenderer = avatarRenderer,
                modifier = Modifier.statusBarsPadding(),
                onTitleClick = HeaderProfileClickAction(this),
                onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                onAvatarClick = AvatarClickAction(this),
                onSearch = SearchAction(this),
                onVoiceCall = VoiceCallAction(this),
                onVideoCall = VideoCallAction(this),
        )
    }

    /** Asks for a text and jumps to the newest loaded message that contains it. */
    fun handleSearchAction() {
        val input = EditText(requireContext())
        AlertDialog.Builder(requireContext())
                .setView(input)
                .setPositiveButton(R.string.room_search_action) { _, _ -> searchInTimeline(input.text.toString()) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    private fun searchInTimeline(query: String) {
        if (query.isBlank()) return
        val match = timelineViewModel.timeline?.getSnapshot()?.firstOrNull { event ->
            (event.root.getClearContent()?.get("body") as? String)?.contains(query, ignoreCase = true) == true
        }
        if (match == null) showSnackWithMessage(getString(R.string.room_search_no_match, query)) else scrollToEvent(match.eventId)
    }

    private fun scrollToEvent(eventId: String) {
        val position = timelineEventController.searchPositionOfEvent(eventId) ?: return
        views.timelineRecyclerView.scrollToPosition(position)
    }

    /** Opens the profile of the direct room's other user; other rooms have no header profile. */
    fun openHeaderProfile() = withState(timelineViewModel) { state ->
        state.asyncRoomSummary()?.directUserId?.let { openRoomMemberProfile(it) }
    }

    fun openRoomMemberProfile(userId: String) {
        navigator.openRoomMemberProfile(userId, timelineArgs.roomId, requireContext())
    }

    /** Installs the sticker pack that [link] shares, telling the user how it went. */
    fun installStickerPack(link: String) {
        val payload = PrivateStickerPackLink.parse(link)
        if (payload == null) {
            showSnackWithMessage(getString(R.string.sticker_private_link_invalid))
        } else {
            lifecycleScope.launch { PrivateStickerPackInstaller(this@TimelineFragment, payload).install() }
        }
    }

    /** Plays the video note [mediaData] in its round preview over the room. */
    fun openVideoNotePreview(mediaData: VideoContentRenderer.Data) {
        VideoNotePreviewDialogFragment.newInstance(mediaData).show(childFragmentManager, VideoNotePreviewDialogFragment.TAG)
    }

    fun showSnackWithMessage(message: String) {
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show() }
    }

    fun showDialogWithMessage(message: String) {
        AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }
}
