/*
 * Hosts a room's top bar, message list and composer: the list is drawn by a
 * TimelineEventController fed with TimelineViewModel's timeline, and the fragment renders the view
 * model's state (sync banner, live-location bar, shop cards, top bar) as it changes. Taps on
 * timeline items come back through the controller's callback and either go to the view model as
 * RoomDetailAction or open screens, dialogs and snackbars here. View events from the view model
 * scroll the list or open the sticker picker and location screens. What onViewCreated registers is
 * undone in onDestroyView, and onResume/onPause tell the view model and notification drawer the
 * room is on screen.
 */
package im.vector.app.features.home.room.detail

import android.content.Intent
import android.net.Uri
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.Settings
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import android.widget.EditText
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import im.vector.app.R
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import im.vector.app.features.wallpaper.ChatWallpaperAccountData
import im.vector.app.features.wallpaper.ChatWallpaperPresets
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.flow.flow
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import im.vector.app.core.extensions.toMvRxBundle
import im.vector.app.features.location.live.map.LiveLocationMapViewArgs
import im.vector.app.features.location.live.map.LiveLocationMapViewFragment
import im.vector.app.features.location.preview.LocationPreviewArgs
import im.vector.app.features.location.preview.LocationPreviewFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.core.dialogs.GalleryOrCameraDialogHelperFactory
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.UserPreferencesProvider
import im.vector.app.core.utils.DimensionConverter
import im.vector.app.core.utils.safeStartActivity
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
import im.vector.app.features.home.room.detail.composer.FullScreenFlow
import im.vector.app.features.home.room.detail.composer.MessageComposerFragment
import im.vector.app.features.home.room.detail.composer.MessageComposerViewModel
import im.vector.app.features.home.room.detail.composer.MessageComposerViewState
import im.vector.app.features.home.room.detail.composer.voice.VoiceRecorderFragment
import im.vector.app.features.home.room.detail.sticker.PrivateStickerPackLink
import im.vector.app.features.home.room.detail.sticker.PrivateStickerPackWidgetManager
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet
import im.vector.app.features.home.room.detail.timeline.action.MessageSharedActionViewModel
import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData
import im.vector.app.features.home.room.threads.ThreadsManager
import im.vector.app.features.html.EventHtmlRenderer
import im.vector.app.features.media.ImageContentRenderer
import im.vector.app.features.media.VideoContentRenderer
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.notifications.NotificationUtils
import im.vector.app.features.permalink.PermalinkFactory
import im.vector.app.features.permalink.PermalinkHandler
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.unitalk.UniTalkPremium
import im.vector.app.features.unitalk.channel.ChannelInfo
import im.vector.app.features.widgets.WidgetActivity
import im.vector.lib.core.utils.timer.Clock
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.presence.model.UserPresence
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.sync.SyncRequestState
import org.gallarel.android.sdk.api.session.sync.SyncState
import org.gallarel.android.sdk.api.session.room.model.message.MessageAudioContent
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.util.toMatrixItem
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import com.airbnb.epoxy.GlidePreloadRequestHolder
import com.airbnb.epoxy.preload.EpoxyModelPreloader
import com.airbnb.epoxy.preload.addEpoxyPreloader
import im.vector.app.core.glide.GlideApp
import im.vector.app.features.home.room.detail.timeline.item.MessageImageVideoItem_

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
    /**
     * Holds an action another screen left for this room; onResume carries it out once and clears
     * it.
     */
    @Inject lateinit var roomDetailPendingActionStore: RoomDetailPendingActionStore
    @Inject lateinit var callManager: WebRtcCallManager
    @Inject lateinit var audioMessagePlaybackTracker: AudioMessagePlaybackTracker
    @Inject lateinit var shareIntentHandler: ShareIntentHandler
    @Inject lateinit var clock: Clock
    @Inject lateinit var vectorFeatures: VectorFeatures
    @Inject lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraDialogHelperFactory
    @Inject lateinit var permalinkFactory: PermalinkFactory
    @Inject lateinit var privateStickerPackWidgetManager: PrivateStickerPackWidgetManager

    /**
     * The fragment must be opened with its TimelineArgs under Mavericks.KEY_ARG; without them the
     * first access throws.
     */
    val timelineArgs: TimelineArgs by lazy { requireArguments().getParcelable<TimelineArgs>(Mavericks.KEY_ARG)!! }

    /**
     * Both view models are scoped to this fragment, so they live as long as it does, across view
     * re-creation.
     */
    val timelineViewModel: TimelineViewModel by fragmentViewModel()
    val messageComposerViewModel: MessageComposerViewModel by fragmentViewModel()

    /** The root event of the thread this screen shows, null for the room's main timeline. */
    val rootThreadEventId: String? get() = timelineArgs.threadTimelineArgs?.rootThreadEventId

    /** What the top bar shows; recomposes the bar when set. */
    var composeToolbarUiState: UniTalkChatTopBarUiState by mutableStateOf(UniTalkChatTopBarUiState())
        /**
         * Only renderToolbar replaces it, so the top bar changes only when a room summary is
         * rendered.
         */
        private set

    /**
     * Built on first use with this room's id; call errors reach the user as a snackbar and strings
     * come from the fragment's resources.
     */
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
            // With no current call the text is null, which clears the banner; otherwise the
            // opponent's display name, or their user id when the user is unknown, fills the
            // return-to-call text.
            val info = call?.let { getString(R.string.call_return_banner, session.userService().getUser(it.mxCall.opponentUserId)?.displayName ?: it.mxCall.opponentUserId) }
            // Posted to the view's queue; when the view is gone the update is dropped.
            view?.post { views.currentCallsView.render(info) }
        }
    }

    /**
     * Not attached to the container here; the fragment adds the returned root itself.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentTimelineBinding.inflate(inflater, container, false)

    /**
     * True only for a screen opened on a thread's root event.
     */
    fun isThreadTimeLine(): Boolean = rootThreadEventId != null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called as the class's own composable member: the compiled class lacks the function type's bridge.
        val toolbarContent = ComposeToolbarContent(this)
        // A fresh ComposeView is added on each view creation, reading composeToolbarUiState so the
        // bar redraws when renderToolbar sets a new state.
        views.roomToolbarComposeHost.addView(ComposeView(requireContext()).apply { setContent { toolbarContent() } })
        // reverseLayout puts position 0, the newest event, at the bottom; the jump-to-bottom and
        // new-message code below rely on this.
        views.timelineRecyclerView.layoutManager = LinearLayoutManager(requireContext()).apply { reverseLayout = true }
        views.timelineRecyclerView.adapter = timelineEventController.adapter
        // The controller is injected and outlives the view, so callback and timeline set here are
        // cleared again in onDestroyView.
        timelineEventController.callback = this
        // The opening event, if any, is drawn highlighted.
        timelineEventController.highlightedEventId = timelineArgs.eventId
        timelineEventController.timeline = timelineViewModel.timeline
        // Opened at an event, the room shows it, highlighted, instead of its newest messages (the first build is done at once).
        timelineArgs.eventId?.let { scrollToEvent(it) }
        // Pushes the per-card state of shop messages, keyed by the card's event id, to the
        // controller on every change.
        timelineViewModel.onEach(RoomDetailViewState::shopUiStates) { timelineEventController.setShopUiStates(it) }
        // A null timeline means TimelineViewModel did not find the room.
        views.roomNotFound.isVisible = timelineViewModel.timeline == null
        setupJumpToBottom()
        // The images of the next timeline items are fetched ahead of the scroll.
        views.timelineRecyclerView.addEpoxyPreloader(
                timelineEventController,
                preloader = EpoxyModelPreloader.with(
                        listOf(R.id.messageThumbnailView),
                        MessageImageVideoItem_::class.java,
                        DefaultViewMetadataProvider(),
                        doPreload = GlidePreloadStarter { glide, model, _ ->
                            model as MessageImageVideoItem_
                            // Each image or video item is preloaded with its own mode, or as a
                            // thumbnail when it has none.
                            imageContentRenderer.preloadRequest(glide, model.mediaData()!!, model.mode() ?: ImageContentRenderer.Mode.THUMBNAIL)
                        },
                ),
        ) { GlidePreloadRequestHolder(GlideApp.with(this)) }
        // Needs the room from the session; a room that is not a channel hides the bar.
        setupChannelBar()
        // In full screen the composer takes the room screen's place under the top bar.
        FullScreenFlow(messageComposerViewModel.stateFlow).distinctUntilChanged()
                .onEach { isFullScreen ->
                    views.timelineRecyclerView.isInvisible = isFullScreen
                    // Full screen pins the composer's top to the parent with a 0 height so it
                    // fills down from there; otherwise it wraps its content and has no top
                    // constraint. The list is made invisible rather than gone so its layout and
                    // scroll stay put.
                    views.composerContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topToTop = if (isFullScreen) ConstraintLayout.LayoutParams.PARENT_ID else ConstraintLayout.LayoutParams.UNSET
                        height = if (isFullScreen) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        // On re-creation the child fragment manager restores both children itself, so adding them
        // again would duplicate them. commitNow makes the composer findable at once, which
        // insertUserMention needs; it gets this fragment's arguments so it works on the same room.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                    .replace(views.composerContainer.id, MessageComposerFragment().apply { arguments = this@TimelineFragment.arguments })
                    .replace(views.voiceMessageRecorderContainer.id, VoiceRecorderFragment())
                    .commitNow()
        }
        // Bound to the view's lifecycle, so the callback goes away with the view; each back press
        // is decided by BackPressStateHandler from the composer's current state.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = withState(messageComposerViewModel, BackPressStateHandler(this@TimelineFragment, this))
        })
        views.currentCallsView.callback = object : CurrentCallsView.Callback {
            // The handler is built per tap and invoked at once.
            override fun onTapToReturnToCall() = onTapToReturnToCallHandler().invoke()
        }
        // The manager only calls back on changes, so the current call is rendered once right away;
        // the listener is removed in onDestroyView.
        callManager.addListener(currentCallListener)
        currentCallListener.onCurrentCallChange(callManager.getCurrentCall())
        // Activity-scoped, so actions chosen in the message actions sheet shown by
        // onEventLongClicked reach this fragment through the stream while its view exists.
        val messageSharedActionViewModel = ViewModelProvider(requireActivity())[MessageSharedActionViewModel::class.java]
        viewLifecycleOwner.lifecycleScope.launch { messageSharedActionViewModel.stream().collect { handleEventSharedAction(it) } }
        // The wallpaper is redrawn each time the account data of
        // ChatWallpaperAccountData.EVENT_TYPE changes, and is cleared when it is absent.
        session.flow().liveUserAccountData(ChatWallpaperAccountData.EVENT_TYPE)
                .onEach { renderWallpaper(it.getOrNull()?.content) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        // The banner is redrawn on each change of either value, and airplane mode is read from
        // system settings at that moment, so toggling it alone does not redraw.
        timelineViewModel.onEach(syncStateProperty, incrementalSyncRequestStateProperty) { syncState, requestState ->
            views.syncStateView.render(
                    isSyncing = requestState is SyncRequestState.IncrementalSyncParsing,
                    hasNetwork = syncState !is SyncState.NoNetwork,
                    isAirplaneMode = Settings.Global.getInt(requireContext().contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) == 1,
                    debugInfo = null,
            )
        }
        // While the user shares their live location here, the bar over the timeline says so; its Stop ends the share.
        views.liveLocationStatusIndicator.stopButton.setOnClickListener { timelineViewModel.handle(RoomDetailAction.StopLiveLocationSharing) }
        // The bar shows while the location sharing service reports this room among its shared
        // rooms.
        timelineViewModel.onEach(RoomDetailViewState::isSharingLiveLocation) { views.liveLocationStatusIndicator.isVisible = it }
        val toolbarStateRenderer = ToolbarStateRenderer(this)
        // The top bar is re-rendered from every new view state.
        timelineViewModel.onEach { toolbarStateRenderer(it) }
        timelineViewModel.observeViewEvents { event ->
            when (event) {
                is RoomDetailViewEvents.NavigateToEvent -> scrollToEvent(event.eventId)
                is RoomDetailViewEvents.OpenStickerPicker ->
                    stickerPickerActivityResultLauncher.launch(WidgetActivity.newIntent(requireContext(), timelineArgs.roomId, event.widget))
                // This event is received but does nothing on this screen.
                RoomDetailViewEvents.DisplayPromptForIntegrationManager -> Unit
                is RoomDetailViewEvents.ShowLocation -> openOverRoom(LocationPreviewFragment(), LocationPreviewArgs(event.geoUri, event.userId))
                is RoomDetailViewEvents.OpenLiveLocationMap -> openOverRoom(LiveLocationMapViewFragment(), LiveLocationMapViewArgs(event.roomId))
            }
        }
    }

    /**
     * Draws the chat wallpaper behind the timeline: the room's own, else the global one, from the
     * [ChatWallpaperAccountData] [content]. A shipped one is stored as "preset:NAME", an own image
     * as its mxc url, and "none" draws none.
     */
    private fun renderWallpaper(content: Map<String, Any>?) {
        // A room's own wallpaper wins over the global one; for example a room set to "none" shows
        // no wallpaper even when a global preset exists.
        val wallpaper = ChatWallpaperAccountData.extractRoom(content, timelineArgs.roomId) ?: ChatWallpaperAccountData.extractGlobal(content)
        val list = views.timelineRecyclerView
        when {
            wallpaper == null || wallpaper == "none" -> list.background = null
            // A preset name the app does not know yields no drawable, so the list has no
            // background.
            wallpaper.startsWith("preset:") ->
                list.background = ChatWallpaperPresets.imageOf(wallpaper.removePrefix("preset:"))?.let { ContextCompat.getDrawable(requireContext(), it) }
            else -> viewLifecycleOwner.lifecycleScope.launch {
                // Downloaded under the file name "wallpaper"; a failed download leaves the list
                // without background, and a wallpaper that cannot be decoded from the file does
                // too.
                val file = runCatching { session.fileService().downloadFile("wallpaper", null, wallpaper) }.getOrNull()
                list.background = file?.let { Drawable.createFromPath(it.path) }
            }
        }
    }

    /**
     * At the newest message the list follows new ones; scrolled up, the jump-to-bottom button shows,
     * kept above the composer and clear of the screen's end inset.
     */
    private fun setupJumpToBottom() {
        // The cast holds because onViewCreated sets a LinearLayoutManager before calling this.
        val layoutManager = views.timelineRecyclerView.layoutManager as LinearLayoutManager
        timelineEventController.adapter.registerAdapterDataObserver(newMessagesObserver)
        views.timelineRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Position 0 is the newest item (reversed layout), so the button shows as soon as
                // it is scrolled off.
                views.jumpToBottomView.isVisible = layoutManager.findFirstVisibleItemPosition() > 0
            }
        })
        views.jumpToBottomView.setOnClickListener { views.timelineRecyclerView.scrollToPosition(0) }
        // A mutable holder lets the insets listener store the end inset and the position updater
        // read it later, including on composer layout changes.
        val endInset = Ref.IntRef()
        val positionUpdater = JumpToBottomPositionUpdater(
                baseEndMargin = dimensionConverter.dpToPx(16),
                endInset = endInset,
                fragment = this,
                baseBottomMargin = dimensionConverter.dpToPx(8),
                buttonLiftGap = dimensionConverter.dpToPx(8),
        )
        // The end inset is taken from the system bars' right side and the button repositioned each
        // time insets are applied.
        ViewCompat.setOnApplyWindowInsetsListener(views.jumpToBottomView) { _, insets ->
            endInset.element = insets.getInsets(WindowInsetsCompat.Type.systemBars()).right
            positionUpdater()
            insets
        }
        // The composer grows and shrinks with its text, so the button is moved on each of its
        // layout changes.
        views.composerContainer.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> positionUpdater() }
    }

    /**
     * A field initialized at construction, so it exists when setupJumpToBottom registers it.
     */
    private val newMessagesObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            val layoutManager = views.timelineRecyclerView.layoutManager as LinearLayoutManager
            // Only items inserted at position 0 (new messages) while the newest one was the first
            // visible item keep the list pinned to the bottom; a user scrolled up stays where they
            // are, and older pages loaded at the far end never scroll.
            if (positionStart == 0 && layoutManager.findFirstVisibleItemPosition() == 0) views.timelineRecyclerView.scrollToPosition(0)
        }
    }

    override fun onResume() {
        super.onResume()
        // The room is only marked as current while the screen is resumed; onPause clears it.
        notificationDrawerManager.setCurrentRoom(timelineArgs.roomId)
        timelineViewModel.onScreenShown(true)
        // The store is cleared before acting so the action is carried out once, even if onResume
        // runs again.
        val pendingAction = roomDetailPendingActionStore.data ?: return
        roomDetailPendingActionStore.data = null
        when (pendingAction) {
            is RoomDetailPendingAction.MentionUser -> insertUserMention(pendingAction.userId)
        }
    }

    override fun onPause() {
        notificationDrawerManager.setCurrentRoom(null)
        timelineViewModel.onScreenShown(false)
        super.onPause()
    }

    /** Puts the member's name into the composer: as the message's address when it is empty, else after the text. */
    private fun insertUserMention(userId: String) {
        // Without the composer fragment, for example before its commit, nothing is inserted.
        val composerFragment = childFragmentManager.findFragmentById(views.composerContainer.id) as? MessageComposerFragment ?: return
        // A missing or blank display name falls back to the user id.
        val name = timelineViewModel.getMember(userId)?.displayName?.takeIf { it.isNotBlank() } ?: userId
        val text = composerFragment.composer.text
        // With name N, an empty composer becomes "N: " and a composer holding "hi" becomes "hi N
        // ".
        composerFragment.composer.setTextIfDifferent(if (text.isBlank()) "$name: " else "$text $name ")
    }

    /** Opens the screen of the call going on. */
    fun onTapToReturnToCall() {
        // With no call going on the tap does nothing.
        val call = callManager.getCurrentCall() ?: return
        startActivity(VectorCallActivity.newIntent(requireContext(), call.callId))
    }

    override fun onDestroyView() {
        // Listeners and references to the injected controller are cut before the adapter is
        // detached, so the controller holds nothing of the destroyed view.
        timelineEventController.adapter.unregisterAdapterDataObserver(newMessagesObserver)
        timelineEventController.timeline = null
        timelineEventController.callback = null
        // Audio started from this screen does not keep playing after the view is gone.
        audioMessagePlaybackTracker.stopPlayback()
        callManager.removeListener(currentCallListener)
        views.timelineRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onTimelineItemAction(action: RoomDetailAction) = timelineViewModel.handle(action)

    override fun onEventLongClicked(informationData: MessageInformationData): Boolean {
        // Returning true consumes the long click so no plain click follows.
        MessageActionsBottomSheet.newInstance(timelineArgs.roomId, informationData.eventId).show(childFragmentManager, "MESSAGE_CONTEXTUAL_ACTIONS")
        return true
    }

    /**
     * Opens a link tapped in a message: a permalink in the app (this room's own links in place,
     * see [UrlManagedNavigationInterceptor]), any other link in the browser.
     */
    override fun onUrlClicked(url: String, title: String): Boolean {
        // Returns true at once; the link is handled later in the view's scope, with the in-app
        // handler asked first and the browser used only when it reports the link unmanaged.
        viewLifecycleOwner.lifecycleScope.launch {
            val isManaged = permalinkHandler.launch(requireActivity(), url, UrlManagedNavigationInterceptor(this@TimelineFragment))
            if (!isManaged) requireContext().safeStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        return true
    }

    /** Opens the comments of the channel post [informationData]: its thread in the channel's discussion room. */
    override fun onChannelCommentsClicked(informationData: MessageInformationData) {
        // An unknown channel room opens nothing.
        val channel = session.getRoom(timelineArgs.roomId) ?: return
        val discussionRoomId = ChannelInfo.discussionRoomId(channel)
        if (discussionRoomId == null) {
            showSnackWithMessage(getString(R.string.channel_discussion_missing))
            return
        }
        // The comments are opened in a coroutine tied to the view, so leaving the screen cancels
        // it.
        viewLifecycleOwner.lifecycleScope.launch { handleChannelCommentsClicked(channel, informationData, discussionRoomId) }
    }

    /** In a channel's own timeline, the bar over the composer opens its discussion room, joined first if need be. */
    private fun setupChannelBar() {
        // The bar is shown only in the channel's main timeline, never in a thread, and only when
        // the room counts as a channel and names a discussion room.
        val channel = session.getRoom(timelineArgs.roomId)
        val discussionRoomId = ChannelInfo.discussionRoomId(channel)
                ?.takeIf { !isThreadTimeLine() && ChannelInfo.isChannel(channel, channel?.roomSummary()?.isDirect == true) }
        views.channelBar.isVisible = discussionRoomId != null
        discussionRoomId ?: return
        views.channelActionButton.setText(R.string.channel_discussion)
        views.channelActionButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // Any membership other than joined, including an unknown room, triggers a join
                // first; a failed join shows its message and opens nothing.
                if (session.roomService().getRoomSummary(discussionRoomId)?.membership != Membership.JOIN) {
                    runCatching { session.roomService().joinRoom(discussionRoomId) }.onFailure {
                        showSnackWithMessage(it.localizedMessage ?: getString(R.string.channel_discussion_missing))
                        return@launch
                    }
                }
                // Reached only once the user is a member of the discussion room.
                navigator.openRoom(requireContext(), discussionRoomId)
            }
        }
    }

    /** Opens the room of the room-create notice's link (the room this one continues). */
    fun onRoomCreateLinkClicked(url: String) {
        // The link is handled in the view's scope, so leaving the screen cancels it.
        viewLifecycleOwner.lifecycleScope.launch { handleRoomCreateLink(url) }
    }

    /** Shows [fragment] with [args] over the room; back returns to the room. */
    private fun openOverRoom(fragment: Fragment, args: Parcelable) {
        // Added over the whole activity content and put on the back stack, so back pops it and
        // shows the room again.
        fragment.arguments = args.toMvRxBundle()
        requireActivity().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit()
    }

    /** Downloads the audio (once) and plays or pauses it. */
    override fun onAudioPlaybackClicked(eventId: String, messageAudioContent: MessageAudioContent) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The file comes from the session's file service on each click; a failed download
            // shows an error naming the audio's body instead of playing.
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

    /** Shows the room's (or the direct user's) name, premium badge and avatar in the top bar, with who is typing. */
    fun renderToolbar(roomSummary: RoomSummary?, presenceOverride: UserPresence?) {
        // Without a summary the bar keeps its last state.
        val summary = roomSummary ?: return
        // The premium badge comes out of the display name; a blank remaining name falls back to
        // the room id.
        val name = UniTalkPremium.parse(summary.displayName)
        composeToolbarUiState = UniTalkChatTopBarUiState(
                title = name.displayName.ifBlank { summary.roomId },
                subtitle = withState(timelineViewModel) { it.typingMessage }.takeIf { it.isNotEmpty() }
                        ?: (presenceOverride ?: summary.directUserPresence)?.presence?.name?.lowercase()
                        ?: summary.topic.takeIf { it.isNotBlank() },
                avatarItem = summary.toMatrixItem(),
                isClickable = true,
                showVoiceAction = summary.isDirect,
                showVideoAction = summary.isDirect,
                premiumBadge = name.badge,
        )
    }

    /** Asks for a text and jumps to the newest loaded message that contains it, or searches all the room's messages. */
    fun handleSearchAction() {
        val input = EditText(requireContext())
        AlertDialog.Builder(requireContext())
                .setView(input)
                .setPositiveButton(R.string.room_search_action) { _, _ -> searchInTimeline(input.text.toString()) }
                .setNeutralButton(R.string.room_search_all) { _, _ -> navigator.openRoomSearch(requireContext(), timelineArgs.roomId, input.text.toString().trim()) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    private fun searchInTimeline(query: String) {
        // A blank query does nothing, not even a snackbar.
        if (query.isBlank()) return
        // The snapshot is newest first, so the newest loaded match wins; the decrypted body is
        // searched case-insensitively, and events without a text body are skipped.
        val match = timelineViewModel.timeline?.getSnapshot()?.firstOrNull { event ->
            (event.root.getClearContent()?.get("body") as? String)?.contains(query, ignoreCase = true) == true
        }
        if (match == null) showSnackWithMessage(getString(R.string.room_search_no_match, query)) else scrollToEvent(match.eventId)
    }

    private fun scrollToEvent(eventId: String) {
        // An event the controller has no position for leaves the list where it is.
        val position = timelineEventController.searchPositionOfEvent(eventId) ?: return
        views.timelineRecyclerView.scrollToPosition(position)
    }

    /** Opens the profile of the direct room's other user, or the room's own profile. */
    fun openHeaderProfile() = withState(timelineViewModel) { state ->
        val directUserId = state.asyncRoomSummary()?.directUserId
        // A direct room opens the other user's member profile; any other room opens the room
        // profile.
        if (directUserId != null) openRoomMemberProfile(directUserId) else navigator.openRoomProfile(requireContext(), timelineArgs.roomId)
    }

    fun openRoomMemberProfile(userId: String) {
        navigator.openRoomMemberProfile(userId, timelineArgs.roomId, requireContext())
    }

    /** Installs the sticker pack that [link] shares, telling the user how it went. */
    fun installStickerPack(link: String) {
        // An unreadable link only shows an error.
        val payload = PrivateStickerPackLink.parse(link)
        if (payload == null) {
            showSnackWithMessage(getString(R.string.sticker_private_link_invalid))
        } else {
            // Runs in the fragment's lifecycle scope rather than the view's, so the install goes
            // on while the fragment exists.
            lifecycleScope.launch { PrivateStickerPackInstaller(this@TimelineFragment, payload).install() }
        }
    }

    override fun onVideoNoteClicked(mediaData: VideoContentRenderer.Data) = openVideoNotePreview(mediaData)

    /** Plays the video note [mediaData] in its round preview over the room. */
    fun openVideoNotePreview(mediaData: VideoContentRenderer.Data) {
        VideoNotePreviewDialogFragment.newInstance(mediaData).show(childFragmentManager, VideoNotePreviewDialogFragment.TAG)
    }

    fun showSnackWithMessage(message: String) {
        // Without a view the message is dropped.
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show() }
    }

    fun showDialogWithMessage(message: String) {
        AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    companion object {
        /** Puts the jump-to-bottom button [buttonLiftGap] above the composer and [endInset] clear of the screen's end. */
        fun updateJumpToBottomPosition(baseEndMargin: Int, endInset: Ref.IntRef, fragment: TimelineFragment, baseBottomMargin: Int, buttonLiftGap: Int) {
            // Listeners may still fire after the view is destroyed; they do nothing then.
            if (fragment.view == null) return
            val views = fragment.views
            views.jumpToBottomView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // For example with margins of 32 px, a right inset of 48 px, a composer 120 px
                // high and a gap of 16 px: marginEnd is 32 + 48 = 80 and bottomMargin is 32 + 120
                // + 16 = 168.
                marginEnd = baseEndMargin + endInset.element
                bottomMargin = baseBottomMargin + views.composerContainer.height + buttonLiftGap
            }
        }
    }
}
