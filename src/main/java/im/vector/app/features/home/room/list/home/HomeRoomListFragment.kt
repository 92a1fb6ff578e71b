/*
 * Shows the home room list in a Compose view and, on screens at least 600 dp wide in landscape, a
 * right-hand pane next to it that holds an opened room timeline or settings. View-model state,
 * paged room summaries, contact names, space summaries and account data all feed Compose state
 * fields. Most of them go through refreshRoomItems, which sorts and filters rooms, rebuilds the
 * id-to-summary map used by click handlers and maps each summary to a list item. Presence for
 * direct chats is fetched in throttled batches off the main thread and kept as overrides that
 * later mappings prefer. The right pane is run by child fragment transactions tagged as timeline
 * or settings. After each pane change an activity back callback is re-enabled or disabled from
 * whether something there can be closed.
 */
@file:JvmName("HomeRoomListFragmentKt")
@file:JvmMultifileClass

package im.vector.app.features.home.room.list.home

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.R
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.extensions.toMvRxBundle
import im.vector.app.core.platform.StateView
import im.vector.app.core.resources.UserPreferencesProvider
import im.vector.app.databinding.FragmentHomeRoomListBinding
import im.vector.app.features.analytics.plan.ViewRoom
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.contacts.LocalContactNamesStore
import im.vector.app.features.crypto.recover.SetupMode
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.HomeDetailViewModel
import im.vector.app.features.home.HomeDetailViewState
import im.vector.app.features.home.room.detail.TimelineFragment
import im.vector.app.features.home.room.detail.arguments.TimelineArgs
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsSharedAction
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsSharedActionViewModel
import im.vector.app.features.home.room.list.home.header.HomeRoomFilter
import im.vector.app.features.home.room.list.home.header.RoomsHeadersData
import im.vector.app.features.home.room.list.home.invites.InvitesActivity
import im.vector.app.features.home.room.list.usecase.GetLatestPreviewableEventUseCase
import im.vector.app.features.room.LeaveRoomPrompt
import im.vector.app.features.savedmessages.SavedMessagesHelper
import im.vector.app.features.settings.SettingsNavigator
import im.vector.app.features.settings.VectorSettingsRootFragment
import im.vector.app.features.themes.ThemeUtils
import im.vector.app.features.unitalk.UniTalkPremium
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.getUserOrDefault
import org.gallarel.android.sdk.api.session.presence.model.PresenceEnum
import org.gallarel.android.sdk.api.session.presence.model.UserPresence
import org.gallarel.android.sdk.api.session.room.RoomSortOrder
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.RoomType
import org.gallarel.android.sdk.api.session.room.model.tag.RoomTag
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import org.gallarel.android.sdk.api.util.MatrixItem
import org.gallarel.android.sdk.api.util.toMatrixItem
import org.gallarel.android.sdk.flow.flow

/**
 * Account-data type observed in setupObservers; each emission for it re-runs refreshRoomItems, so
 * the list items are rebuilt.
 */
private const val CHAT_WALLPAPERS_EVENT_TYPE = "im.unitalk.chat_wallpapers"
/**
 * Tags under which the right pane's settings and timeline fragments are added, so the back
 * callback, updateTabletBackCallback and closeTabletTimeline can find them with findFragmentByTag.
 */
private const val TABLET_SETTINGS_TAG = "tablet_settings"
private const val TABLET_TIMELINE_TAG = "tablet_timeline"

/**
 * The room list Fragment (for Room tab).
 * Uses the Compose screen HomeRoomListComposeScreen.
 */
@AndroidEntryPoint
class HomeRoomListFragment :
        Hilt_HomeRoomListFragment<FragmentHomeRoomListBinding>(),
        SettingsNavigator {

    /**
     * Получает выбор пространства и открытие выбора папок из списка комнат.
     */
    interface SpacesDelegate {
        /**
         * Receives the chosen space id, or null; it is called after currentSpaceId is already set
         * here, and only if the parent fragment implements this interface.
         */
        fun onSelectSpace(spaceId: String?)
        /**
         * If the parent fragment does not implement SpacesDelegate, the picker request from the
         * screen does nothing.
         */
        fun onOpenSpacesFolderPicker()
    }

    /**
     * Scoped to this fragment; its state fields and view events drive most of the Compose state
     * below.
     */
    private val roomListViewModel: HomeRoomListViewModel by fragmentViewModel()
    /**
     * Shared with the parent fragment; read here only for the verification banner flag and the
     * current space.
     */
    private val homeDetailViewModel: HomeDetailViewModel by parentFragmentViewModel()

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var displayableEventFormatter: DisplayableEventFormatter
    @Inject lateinit var getLatestPreviewableEventUseCase: GetLatestPreviewableEventUseCase
    @Inject lateinit var dateFormatter: VectorDateFormatter
    @Inject lateinit var localContactNamesStore: LocalContactNamesStore
    @Inject lateinit var session: Session
    @Inject lateinit var savedMessagesHelper: SavedMessagesHelper
    @Inject lateinit var userPreferencesProvider: UserPreferencesProvider
    @Inject lateinit var webRtcCallManager: WebRtcCallManager

    /**
     * Obtained from the activity's view model provider in setupObservers, so the quick-actions
     * bottom sheet and this fragment share one stream; it must not be read before setupObservers
     * runs.
     */
    private lateinit var sharedQuickActionsViewModel: RoomListQuickActionsSharedActionViewModel

    /**
     * Each of these Compose state fields is read inside setContent, so assigning a new value from
     * an observer recomposes the list screen with no further call.
     */
    private var headersData by mutableStateOf(RoomsHeadersData())
    private var emptyState by mutableStateOf<StateView.State.Empty?>(null)
    private var roomItems by mutableStateOf<List<HomeRoomListItemUiModel>>(emptyList())
    private var allRoomItems by mutableStateOf<List<HomeRoomListItemUiModel>>(emptyList())
    private var spaceItems by mutableStateOf<List<HomeSpaceChipUiModel>>(emptyList())
    private var showVerificationBanner by mutableStateOf(false)
    private var currentSpaceId by mutableStateOf<String?>(null)

    /**
     * Last paged list from the view model; refreshRoomItems reads it every time, so triggers such
     * as contact names, presence or wallpapers rebuild the list from the same data. Null until the
     * first emission and reset in onDestroyView.
     */
    private var latestPagedRooms: PagedList<RoomSummary>? = null
    /**
     * Holds only the summaries currently in roomItems and is rebuilt on every refreshRoomItems;
     * click and long-click callbacks resolve items through it, so an item whose room is not in the
     * current filtered list is ignored.
     */
    internal val roomsById = LinkedHashMap<String, RoomSummary>()
    /**
     * Presence fetched by refreshDirectPresenceOverrides, keyed by direct user id; toUiModel
     * prefers it over the summary's own presence.
     */
    internal val directPresenceOverrides = LinkedHashMap<String, UserPresence>()
    /**
     * Time in milliseconds each user's presence was last requested. A user stamped at time T is
     * eligible again only once now - T exceeds DIRECT_PRESENCE_REFRESH_MIN_INTERVAL_MS; a user
     * with no stamp counts as 0 and is eligible at once.
     */
    internal val directPresenceRefreshAtByUser = LinkedHashMap<String, Long>()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeRoomListBinding {
        return FragmentHomeRoomListBinding.inflate(inflater, container, false)
    }

    /**
     * Recomputed by checkTabletSplitMode on view creation and on configuration change; the click,
     * settings and saved-messages handlers branch on it to use the right pane instead of
     * full-screen navigation.
     */
    internal var isTabletLandscapeMode = false

    /**
     * Id of the room shown in the right pane, or null when the pane shows the placeholder or
     * settings; it is passed to the screen and read by checkTabletSplitMode to choose which view
     * to show.
     */
    private var activeTabletRoomId by mutableStateOf<String?>(null)

    /** Whether the chat column shows the tablet settings pane; the right pane's back closes it too. */
    private val showTabletSettingsPane = SettingsPaneState()

    /**
     * Recomputes the back callback whenever the child back stack changes, for example after a
     * settings page is popped; added in onViewCreated and removed in onDestroyView.
     */
    private val tabletBackStackListener = FragmentManager.OnBackStackChangedListener { updateTabletBackCallback() }

    /**
     * Created disabled, so back goes to the normal handler until updateTabletBackCallback sees a
     * pane fragment or back stack entry and turns it on.
     */
    private val tabletBackCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // When neither branch matches nothing happens here; updateTabletBackCallback disables
            // the callback in that state after each pane change.
            when {
                // Сначала снимаем вложенный экран из back stack дочерних фрагментов
                childFragmentManager.backStackEntryCount > 0 -> {
                    childFragmentManager.popBackStack()
                }
                // Затем закрываем настройки на правой панели (tablet_settings) или открытую комнату
                childFragmentManager.findFragmentByTag(TABLET_SETTINGS_TAG) != null ||
                        childFragmentManager.findFragmentByTag(TABLET_TIMELINE_TAG) != null -> {
                    // closeTabletTimeline removes both tagged fragments at once, so back with the
                    // settings root open closes the whole pane and shows the placeholder.
                    closeTabletTimeline()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with the view lifecycle owner, so the dispatcher drops it when the view is
        // destroyed and a new view registers it again.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, tabletBackCallback)
        childFragmentManager.addOnBackStackChangedListener(tabletBackStackListener)
        // Runs before observers and Compose are set up, so isTabletLandscapeMode is already known
        // when the first click can arrive.
        checkTabletSplitMode()
        // Observers only assign state fields and start requests; the composition created next
        // reads whatever values they have set by then.
        setupObservers()
        setupCompose()
        setupTabletPlaceholder()
    }

    private fun setupTabletPlaceholder() {
        // Disposing with the view tree lifecycle keeps the placeholder composition from outliving
        // the fragment's view.
        views.tabletPlaceholderComposeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        views.tabletPlaceholderComposeView.setContent {
            TabletChatPlaceholderPane(
                    modifier = Modifier.fillMaxSize(),
                    isDarkTheme = !ThemeUtils.isLightTheme(requireContext()),
            )
        }
    }

    private fun checkTabletSplitMode() {
        val smallestWidthDp = resources.configuration.smallestScreenWidthDp
        val textureConfig = resources.configuration
        // Both the 600 dp smallest width and landscape orientation are required, so a tablet held
        // in portrait gets the single-pane phone layout.
        val isTabletWidth = smallestWidthDp >= 600
        val isLandscape = textureConfig.orientation == Configuration.ORIENTATION_LANDSCAPE

        isTabletLandscapeMode = isTabletWidth && isLandscape
        if (isTabletLandscapeMode) {
            views.tabletRightPaneContainer.visibility = View.VISIBLE
            // The first call can run before the root is measured and then uses the display width;
            // the posted call repeats it once the root has its real width.
            applyTabletPaneWidths()
            views.homeRoomListRootLayout.post {
                // The posted block can run after the view is gone or the mode has changed, so it
                // checks all three before touching views.
                if (isAdded && view != null && isTabletLandscapeMode) {
                    applyTabletPaneWidths()
                }
            }
            // After rotation back into split mode, the timeline container or the placeholder is
            // chosen from activeTabletRoomId.
            if (activeTabletRoomId != null) {
                views.tabletTimelineFragmentContainer.visibility = View.VISIBLE
                views.tabletPlaceholderComposeView.visibility = View.GONE
            } else {
                views.tabletTimelineFragmentContainer.visibility = View.GONE
                views.tabletPlaceholderComposeView.visibility = View.VISIBLE
            }
        } else {
            // Phone layout: the list gets the full width again, replacing the fixed width set by
            // applyTabletPaneWidths.
            views.tabletRightPaneContainer.visibility = View.GONE
            views.homeRoomListComposeView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
            )
        }
    }

    /**
     * Ширина считается от [R.id.homeRoomListRootLayout]; пока он не измерен, берётся
     * [resources.displayMetrics.widthPixels].
     */
    private fun applyTabletPaneWidths() {
        // The list takes 38% of the width, rounded, and the pane the rest. Example: 2000 px gives
        // 760 and 1240; 1999 px gives round(759.62) = 760 and 1239, so the two add up to the
        // total.
        val rootWidth = views.homeRoomListRootLayout.width
        val totalWidth = if (rootWidth > 0) rootWidth else resources.displayMetrics.widthPixels
        val roomListWidth = (totalWidth * 0.38f).roundToInt()
        val rightWidth = (totalWidth - roomListWidth).coerceAtLeast(0)
        views.homeRoomListComposeView.layoutParams = LinearLayout.LayoutParams(roomListWidth, LinearLayout.LayoutParams.MATCH_PARENT)
        views.tabletRightPaneContainer.layoutParams = LinearLayout.LayoutParams(rightWidth, LinearLayout.LayoutParams.MATCH_PARENT)
    }

    /**
     * Reached when the activity is not recreated on rotation or resize; the split is decided again
     * from the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        checkTabletSplitMode()
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, not only on first creation, so coming back to the list from another
        // screen also sends DeleteAllLocalRoom.
        roomListViewModel.handle(HomeRoomListAction.DeleteAllLocalRoom)
    }

    private fun setupCompose() {
        views.homeRoomListComposeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        // The content lambda reads the state fields above, so it recomposes on their changes; the
        // user's matrix item is looked up during composition.
        views.homeRoomListComposeView.setContent {
            HomeRoomListComposeScreen(
                filterData = headersData,
                roomItems = roomItems,
                allRoomItems = allRoomItems,
                spaceItems = spaceItems,
                emptyState = emptyState,
                avatarRenderer = avatarRenderer,
                userMatrixItem = session.getUserOrDefault(session.myUserId).toMatrixItem(),
                showVerificationBanner = showVerificationBanner,
                currentSpaceId = currentSpaceId,
                onSelectSpace = { spaceId ->
                    currentSpaceId = spaceId
                    (parentFragment as? SpacesDelegate)?.onSelectSpace(spaceId)
                },
                onRoomFilterChanged = { this@HomeRoomListFragment.onRoomFilterChanged(it) },
                onRoomClicked = { item -> roomsById[item.roomId]?.let { onRoomClicked(it) } },
                onRoomLongClicked = { item -> roomsById[item.roomId]?.let { onRoomLongClicked(it) } },
                onStartCall = { roomId, userId, isVideo ->
                    viewLifecycleOwner.lifecycleScope.launch { startOutgoingCallOrShowFailure(roomId, userId, isVideo) }
                },
                onClickUserSettings = {
                    if (isTabletLandscapeMode) {
                        // On tablets settings open in the right pane through navigateTo; otherwise
                        // the full settings screen is opened.
                        openTabletSettings()
                    } else {
                        navigator.openSettings(requireActivity())
                    }
                },
                onOpenSpacesFolderPicker = { (parentFragment as? SpacesDelegate)?.onOpenSpacesFolderPicker() },
                onInvitesCounterClicked = { this@HomeRoomListFragment.onInvitesCounterClicked() },
                onStartBackupOrRecoveryFlow = { navigator.open4SSetup(requireActivity(), SetupMode.NORMAL) },
                onVerifyWithAnotherDevice = { navigator.requestSelfSessionVerification(requireActivity()) },
                onOpenContacts = { navigator.openCreateDirectRoom(requireActivity()) },
                onOpenSavedMessages = { this@HomeRoomListFragment.openSavedMessages() },
                onNavigateTo = { fragmentClass, arguments, addToBackStack ->
                    navigateTo(fragmentClass, arguments, addToBackStack)
                },
                activeTabletRoomId = activeTabletRoomId,
                session = session,
                showSettingsPane = showTabletSettingsPane,
            )
        }
    }

    private fun setupObservers() {
        // Taken from the activity's provider, so the bottom sheet shown in onRoomLongClicked posts
        // to the same instance.
        sharedQuickActionsViewModel = activityViewModelProvider.get(RoomListQuickActionsSharedActionViewModel::class.java)
        sharedQuickActionsViewModel
            .stream()
            .onEach { handleQuickActions(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The SelectRoom event is what opens a room on phones; on tablets onRoomClicked opens the
        // pane directly.
        roomListViewModel.observeViewEvents {
            when (it) {
                is HomeRoomListViewEvents.Loading -> showLoading(it.message)
                is HomeRoomListViewEvents.Failure -> showFailure(it.throwable)
                is HomeRoomListViewEvents.SelectRoom -> handleSelectRoom(it, it.isInviteAlreadyAccepted)
                HomeRoomListViewEvents.Done -> dismissLoadingDialog()
            }
        }

        // A filter change re-runs refreshRoomItems at once, because refreshRoomItems itself
        // filters by the current filter.
        roomListViewModel.onEach(HomeRoomListViewState::headersData) {
            headersData = it
            refreshRoomItems()
        }

        roomListViewModel.onEach(HomeRoomListViewState::emptyState) {
            emptyState = it
        }

        homeDetailViewModel.onEach(HomeDetailViewState::showVerificationBanner) {
            val shouldShowVerificationBanner = !it
            showVerificationBanner = shouldShowVerificationBanner
        }

        // The current space comes from the parent's state; the chips are rebuilt so their
        // selection and counts follow.
        homeDetailViewModel.onEach(HomeDetailViewState::currentSpace) {
            currentSpaceId = it?.roomId
            refreshSpaceItems()
        }

        // The list is kept so that later triggers can rebuild items without a new emission.
        roomListViewModel.filteredPagedRoomSummariesLive.livePagedList.observe(viewLifecycleOwner) { rooms ->
            latestPagedRooms = rooms
            refreshRoomItems()
        }
        // Boundary callbacks carry nothing used here; they only trigger a rebuild from
        // latestPagedRooms.
        roomListViewModel.filteredPagedRoomSummariesLive.liveBoundaries.observe(viewLifecycleOwner) {
            refreshRoomItems()
        }
        // All rooms are mapped without the sort, the channel filter or roomsById entries that
        // refreshRoomItems applies.
        roomListViewModel.allRoomsLive.observe(viewLifecycleOwner) { rooms -> allRoomItems = rooms.map(::toUiModel) }
        // Contact name changes alter DM titles through resolveRoomMatrixItem, so the list is
        // re-mapped.
        localContactNamesStore
            .changes
            .onEach { refreshRoomItems() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Keep Home space chips in sync with space summary changes.
        session.roomService()
            .roomSummariesChangesLive(
                roomSummaryQueryParams { includeType = listOf(RoomType.SPACE) },
                sortOrder = RoomSortOrder.NONE,
            )
            .asFlow()
            .onEach { refreshSpaceItems() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        session.flow()
            .liveUserAccountData(CHAT_WALLPAPERS_EVENT_TYPE)
            .onEach { refreshRoomItems() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Fills the chips once without waiting for either space observer to emit.
        refreshSpaceItems()
    }

    /**
     * Rebuilds roomItems and roomsById from latestPagedRooms on the main thread; most observers
     * above end here, and so does each presence result.
     */
    internal fun refreshRoomItems() {
        val visibleRooms = latestPagedRooms?.toNonNullList().orEmpty()
        roomsById.clear()
        // Newest latest event first; a room with no previewable event has a null key, which sorts
        // lowest, so it ends up last within its group.
        val roomsForScreen = visibleRooms
            .sortedByDescending { it.latestPreviewableEvent?.root?.originServerTs }
            // Invites go before the other rooms; the sort is stable, so each group keeps that order.
            .sortedWith(InvitesFirstComparator())
            .let { rooms ->
                if (headersData.currentFilter == HomeRoomFilter.CHANNELS) {
                    rooms.filter { toUiModel(it).isChannel }
                } else {
                    rooms
                }
            }
        val mapped = roomsForScreen
            .onEach { roomSummary -> roomsById[roomSummary.roomId] = roomSummary }
            .map { roomSummary ->
                toUiModel(roomSummary)
            }
        roomItems = mapped
        // Presence is checked for all visible rooms, including those dropped by the channel
        // filter; results arrive later and call this method again.
        refreshDirectPresenceOverrides(visibleRooms)
    }

    private fun refreshSpaceItems() {
        // Runs in the view lifecycle scope, so a request still pending when the view is destroyed
        // is cancelled; each call replaces spaceItems when it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            val roots = session.spaceService()
                .getRootSpaceSummaries()
                .sortedBy { it.displayName.lowercase(Locale.ROOT) }
            spaceItems = roots.map {
                HomeSpaceChipUiModel(
                    roomId = it.roomId,
                    displayName = it.displayName.takeIf { name -> name.isNotBlank() } ?: it.roomId,
                    notificationCount = it.notificationCount,
                )
            }
        }
    }

    /**
     * Maps one summary to a list item, reading contact names, the latest event, presence overrides
     * and formatters; it runs for every visible room on each refresh.
     */
    private fun toUiModel(roomSummary: RoomSummary): HomeRoomListItemUiModel {
        val isInvite = roomSummary.membership == Membership.INVITE
        val resolvedMatrixItem = resolveRoomMatrixItem(roomSummary)
        val parsed = UniTalkPremium.parse(resolvedMatrixItem.displayName)
        val latestEvent = getLatestPreviewableEventUseCase.execute(roomSummary.roomId)
        // Invites get a fixed text; otherwise the formatted latest event, then the canonical
        // alias, then the direct user id, then an empty string.
        val lastMessage =
            if (isInvite) {
                "Приглашение в диалог"
            } else {
                latestEvent?.let {
                    displayableEventFormatter
                        .format(it, roomSummary.isDirect, !roomSummary.isDirect)
                        .toString()
                }
                    ?: roomSummary.canonicalAlias
                    ?: roomSummary.directUserId.orEmpty()
            }
        // Empty when there is no previewable event, invites included.
        val lastMessageTime =
            latestEvent?.let {
                dateFormatter.format(it.root.originServerTs, DateFormatKind.ROOM_LIST)
            }.orEmpty()
        // Title fallback: parsed display name, then the summary display name passed through strip,
        // then the direct user id, then the room id.
        val rawTitle = parsed.displayName.ifBlank { UniTalkPremium.strip(roomSummary.displayName) }
            .ifBlank { roomSummary.directUserId ?: roomSummary.roomId }
        // Invites whose title is blank or one of two fixed placeholder names show the direct user
        // id, or a fixed fallback text when there is none.
        val displayName =
            if (isInvite && (
                    rawTitle.isBlank() ||
                        rawTitle.equals("Empty Room", ignoreCase = true) ||
                        rawTitle.equals("Неизвестный", ignoreCase = true)
                    )
            ) {
                roomSummary.directUserId ?: "Новый контакт"
            } else {
                rawTitle
            }
        // Saved messages need a room that is a favourite or has no other members, and one of two
        // fixed names matching the summary's display name, its name or the computed title,
        // ignoring case.
        val isSavedMessages =
            (roomSummary.isFavorite || roomSummary.otherMemberIds.isEmpty()) &&
                (
                    roomSummary.displayName.equals("Избранное", ignoreCase = true) ||
                        roomSummary.name.equals("Избранное", ignoreCase = true) ||
                        roomSummary.displayName.equals("Saved Messages", ignoreCase = true) ||
                        roomSummary.name.equals("Saved Messages", ignoreCase = true) ||
                        rawTitle.equals("Избранное", ignoreCase = true) ||
                        rawTitle.equals("Saved Messages", ignoreCase = true)
                    )
        // The matrix item handed to the avatar renderer carries the same name as the title.
        val matrixItem = resolvedMatrixItem.withCleanDisplayName(displayName)

        return HomeRoomListItemUiModel(
            roomId = roomSummary.roomId,
            matrixItem = matrixItem,
            title = displayName,
            subtitle = lastMessage,
            timestamp = lastMessageTime,
            unreadCount = roomSummary.notificationCount,
            highlighted = roomSummary.highlightCount > 0,
            hasUnread = roomSummary.hasUnreadMessages || isInvite,
            isFavorite = roomSummary.isFavorite,
            showOnlineDot = shouldShowOnlineDot(
                roomSummary = roomSummary,
                displayName = displayName,
                directPresence = roomSummary.directUserId?.let { directPresenceOverrides[it] } ?: roomSummary.directUserPresence,
            ),
            premiumBadge = parsed.badge,
            isChannel = !isSavedMessages && !roomSummary.isDirect && roomSummary.roomType != RoomType.SPACE,
            isInvite = isInvite,
        )
    }

    /**
     * Room items get both name fields replaced, user and space items only displayName, and any
     * other kind is returned as is.
     */
    private fun MatrixItem.withCleanDisplayName(displayName: String): MatrixItem {
        return when (this) {
            is MatrixItem.RoomItem -> copy(
                displayName = displayName,
                name = displayName,
            )
            is MatrixItem.UserItem -> copy(
                displayName = displayName,
            )
            is MatrixItem.SpaceItem -> copy(
                displayName = displayName,
            )
            else -> this
        }
    }

    /**
     * Picks joined DMs with another member and a non-blank direct user id, each user once,
     * skipping users asked within the minimum interval, at most 24 per call. Example: 30 eligible
     * users give 24 now and 6 on a later refresh.
     */
    private fun refreshDirectPresenceOverrides(rooms: List<RoomSummary>) {
        val now = System.currentTimeMillis()
        val userIdsToRefresh = rooms
            .asSequence()
            .filter { it.isDirect && it.membership == Membership.JOIN && it.otherMemberIds.isNotEmpty() }
            .mapNotNull { it.directUserId?.takeIf(String::isNotBlank) }
            .distinct()
            .filter { userId ->
                (now - (directPresenceRefreshAtByUser[userId] ?: 0L)) > DIRECT_PRESENCE_REFRESH_MIN_INTERVAL_MS
            }
            .take(24)
            .toList()

        if (userIdsToRefresh.isEmpty()) return
        // Stamps are set before the fetch starts, so the refreshRoomItems run for the result does
        // not ask for the same users again; after a failed fetch the stamps stay until the
        // interval passes.
        userIdsToRefresh.forEach { directPresenceRefreshAtByUser[it] = now }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Users are fetched one after another inside one runCatching, so one failure discards
            // the whole batch's results.
            runCatching {
                userIdsToRefresh.associateWith { userId -> session.presenceService().fetchPresence(userId) }
            }.onSuccess { statuses ->
                withContext(Dispatchers.Main) {
                    userIdsToRefresh.forEach { userId ->
                        val status = statuses[userId] ?: return@forEach
                        // isCurrentlyActive is cleared, so isOnlineNow decides from presence and
                        // last-active time, not from the flag.
                        directPresenceOverrides[userId] = status.copy(isCurrentlyActive = null)
                    }
                    refreshRoomItems()
                }
            }
        }
    }

    /**
     * Убирает зелёную точку для служебных диалогов и у тех, у кого presence не «онлайн» по [isOnlineNow].
     */
    private fun shouldShowOnlineDot(
        roomSummary: RoomSummary,
        displayName: String,
        directPresence: UserPresence?,
    ): Boolean {
        if (!roomSummary.isDirect) return false

        // Matching ignores case: display names must match exactly, user ids only need to contain
        // the word, so any id containing support or bot counts as a service chat.
        val normalized = displayName.trim().lowercase(Locale.ROOT)
        val directUserId = roomSummary.directUserId.orEmpty().lowercase(Locale.ROOT)
        val isSupportOrBot =
            normalized == "поддержка" ||
            normalized == "support" ||
            normalized == "bot" ||
            directUserId.contains("support") ||
            directUserId.contains("bot")
        if (isSupportOrBot) return false
        // No presence from either source means no dot.
        if (directPresence == null) return false

        return directPresence.isOnlineNow()
    }

    /**
     * Явному [UserPresence.isCurrentlyActive] доверяем сразу; [UserPresence.presence] == ONLINE
     * считается актуальным только в пределах LAST_SEEN_JUST_NOW_THRESHOLD_MS от последней активности.
     */
    private fun UserPresence.isOnlineNow(): Boolean {
        if (isCurrentlyActive == true) return true
        if (presence != PresenceEnum.ONLINE) return false

        val now = System.currentTimeMillis()
        // lastActiveAt is clamped to [0, now], so a future time counts as just now; otherwise a
        // negative lastActiveAgo is treated as 0 and subtracted from now. Example: lastActiveAgo
        // 45000 shows the dot only if 45000 ms is below LAST_SEEN_JUST_NOW_THRESHOLD_MS.
        val effectiveLastActiveAt =
            lastActiveAt?.coerceIn(0L, now)
                ?: lastActiveAgo?.let { ago ->
                    (now - ago.coerceAtLeast(0L)).coerceAtLeast(0L)
                }
        // ONLINE with no activity time at all is taken as online.
        if (effectiveLastActiveAt == null) return true

        return (now - effectiveLastActiveAt) < LAST_SEEN_JUST_NOW_THRESHOLD_MS
    }

    /**
     * For DM rooms with a contact name in LocalContactNamesStore, returns a copy of the room item
     * with that name. Other rooms are returned unchanged.
     */
    private fun resolveRoomMatrixItem(roomSummary: RoomSummary): MatrixItem {
        val baseItem = roomSummary.toMatrixItem()
        if (!roomSummary.isDirect) return baseItem

        val directUserId = roomSummary.directUserId ?: return baseItem
        // With no stored contact name the summary's own name is kept.
        val contactName = localContactNamesStore.get(directUserId) ?: return baseItem

        return if (baseItem is MatrixItem.RoomItem) {
            baseItem.copy(displayName = contactName, name = contactName)
        } else {
            baseItem
        }
    }

    private suspend fun handleQuickActions(quickAction: RoomListQuickActionsSharedAction) {
        // Notification choices map one-to-one to RoomNotificationState values and tag choices
        // toggle the tag; only Leave suspends, to load the warning.
        when (quickAction) {
            is RoomListQuickActionsSharedAction.NotificationsAllNoisy ->
                roomListViewModel.handle(
                    HomeRoomListAction.ChangeRoomNotificationState(
                        roomId = quickAction.roomId,
                        roomNotificationState = RoomNotificationState.ALL_MESSAGES_NOISY,
                    ),
                )
            is RoomListQuickActionsSharedAction.NotificationsAll ->
                roomListViewModel.handle(
                    HomeRoomListAction.ChangeRoomNotificationState(
                        roomId = quickAction.roomId,
                        roomNotificationState = RoomNotificationState.ALL_MESSAGES,
                    ),
                )
            is RoomListQuickActionsSharedAction.NotificationsMentionsOnly ->
                roomListViewModel.handle(
                    HomeRoomListAction.ChangeRoomNotificationState(
                        roomId = quickAction.roomId,
                        roomNotificationState = RoomNotificationState.MENTIONS_ONLY,
                    ),
                )
            is RoomListQuickActionsSharedAction.NotificationsMute ->
                roomListViewModel.handle(
                    HomeRoomListAction.ChangeRoomNotificationState(
                        roomId = quickAction.roomId,
                        roomNotificationState = RoomNotificationState.MUTE,
                    ),
                )
            is RoomListQuickActionsSharedAction.Settings -> {
                navigator.openRoomProfile(requireActivity(), quickAction.roomId)
            }
            is RoomListQuickActionsSharedAction.Favorite ->
                roomListViewModel.handle(
                    HomeRoomListAction.ToggleTag(
                        roomId = quickAction.roomId,
                        tag = RoomTag.ROOM_TAG_FAVOURITE,
                    ),
                )
            is RoomListQuickActionsSharedAction.LowPriority ->
                roomListViewModel.handle(
                    HomeRoomListAction.ToggleTag(
                        roomId = quickAction.roomId,
                        tag = RoomTag.ROOM_TAG_LOW_PRIORITY,
                    ),
                )
            is RoomListQuickActionsSharedAction.Leave -> promptLeaveRoom(quickAction.roomId)
            else -> Unit
        }
    }

    private suspend fun promptLeaveRoom(roomId: String) {
        // The warning is loaded before the dialog opens; LeaveRoom is sent only from the confirm
        // callback.
        val leaveRoomWarning = roomListViewModel.getLeaveRoomWarning(roomId)
        LeaveRoomPrompt.show(requireContext(), leaveRoomWarning) {
            roomListViewModel.handle(HomeRoomListAction.LeaveRoom(roomId))
        }
    }

    private fun onInvitesCounterClicked() {
        // Invites open as a full activity in both layouts.
        startActivity(Intent(activity, InvitesActivity::class.java))
    }

    private fun openSavedMessages() {
        viewLifecycleOwner.lifecycleScope.launch {
            val roomId = try {
                // Resolved or created off the main thread; on failure the error is shown and
                // nothing is opened.
                withContext(Dispatchers.IO) { savedMessagesHelper.resolveOrCreateRoomId() }
            } catch (throwable: Throwable) {
                showFailure(throwable)
                return@launch
            }
            if (isTabletLandscapeMode) {
                openTabletRoom(roomId)
            } else {
                navigator.openRoom(
                    context = requireActivity(),
                    roomId = roomId,
                    trigger = ViewRoom.Trigger.RoomList,
                )
            }
        }
    }

    // =========================================================================
    // UI Actions
    // =========================================================================

    private fun onRoomFilterChanged(filter: HomeRoomFilter) {
        roomListViewModel.handle(HomeRoomListAction.ChangeRoomFilter(filter))
    }

    // =========================================================================
    // Event Handlers
    // =========================================================================

    private fun handleSelectRoom(event: HomeRoomListViewEvents.SelectRoom, isInviteAlreadyAccepted: Boolean) {
        // Closes the loading dialog shown while the view model handled the selection, then
        // navigates full screen.
        dismissLoadingDialog()
        val openedRoomId = event.roomSummary.roomId
        navigator.openRoom(
            context = requireActivity(),
            roomId = openedRoomId,
            isInviteAlreadyAccepted = isInviteAlreadyAccepted,
            trigger = ViewRoom.Trigger.RoomList,
        )
    }

    internal fun onRoomClicked(room: RoomSummary) {
        // On tablets the view model is skipped and the room opens in the pane; on phones
        // navigation happens in handleSelectRoom when the SelectRoom view event arrives.
        if (isTabletLandscapeMode) {
            openTabletRoom(room.roomId)
        } else {
            roomListViewModel.handle(HomeRoomListAction.SelectRoom(room))
        }
    }

    fun openTabletRoom(roomId: String) {
        // The room id is set before the transaction, so the screen can mark the open room while
        // the pane loads.
        activeTabletRoomId = roomId
        views.tabletTimelineFragmentContainer.visibility = View.VISIBLE
        views.tabletPlaceholderComposeView.visibility = View.GONE
        val fragment = TimelineFragment().apply {
            arguments = TimelineArgs(roomId).toMvRxBundle()
        }
        // Replaces whatever the pane holds, settings included; commitAllowingStateLoss lets this
        // run even after state was saved.
        childFragmentManager.beginTransaction()
                .replace(R.id.tabletTimelineFragmentContainer, fragment, TABLET_TIMELINE_TAG)
                .commitAllowingStateLoss()
        // Runs the commit now, so the callback below sees the fragment it put in the pane.
        childFragmentManager.executePendingTransactions()
        updateTabletBackCallback()
    }

    override fun navigateTo(fragmentClass: Class<out Fragment>, arguments: Bundle?, addToBackStack: Boolean) {
        // Needs a no-argument constructor; a class without one makes this call throw.
        val fragment = fragmentClass.getDeclaredConstructor().newInstance().apply {
            this.arguments = arguments
        }
        // The pane no longer shows a room, so the id passed to the screen is cleared.
        activeTabletRoomId = null
        views.tabletTimelineFragmentContainer.visibility = View.VISIBLE
        views.tabletPlaceholderComposeView.visibility = View.GONE
        val transaction = childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.tabletTimelineFragmentContainer, fragment, TABLET_SETTINGS_TAG)
        // Without a back stack entry, back reaches the settings branch of the callback and closes
        // the pane; with one, back first pops to the previous page.
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commitAllowingStateLoss()
        // Runs the commit now, so updateTabletBackCallback finds the settings fragment by its tag.
        childFragmentManager.executePendingTransactions()
        updateTabletBackCallback()
    }

    /**
     * Открыть настройки на правой панели планшета без полноэкранного перехода.
     */
    fun openTabletSettings() {
        // The root page is not put on the back stack, so one back press closes settings entirely.
        navigateTo(VectorSettingsRootFragment::class.java, addToBackStack = false)
    }

    private fun updateTabletBackCallback() {
        // With the right pane empty and no back stack, this stays disabled, and back leaves the
        // screen as usual.
        tabletBackCallback.isEnabled =
                isTabletLandscapeMode &&
                    (
                        childFragmentManager.backStackEntryCount > 0 ||
                            childFragmentManager.findFragmentByTag(TABLET_SETTINGS_TAG) != null ||
                            childFragmentManager.findFragmentByTag(TABLET_TIMELINE_TAG) != null
                        )
    }

    /**
     * Removes both tagged fragments in one transaction and resets the settings pane flag, leaving
     * the placeholder; child back stack entries are not popped here.
     */
    fun closeTabletTimeline() {
        activeTabletRoomId = null
        showTabletSettingsPane.value = false
        views.tabletTimelineFragmentContainer.visibility = View.GONE
        views.tabletPlaceholderComposeView.visibility = View.VISIBLE
        val timeline = childFragmentManager.findFragmentByTag(TABLET_TIMELINE_TAG)
        val settings = childFragmentManager.findFragmentByTag(TABLET_SETTINGS_TAG)
        val tx = childFragmentManager.beginTransaction()
        timeline?.let { tx.remove(it) }
        settings?.let { tx.remove(it) }
        tx.commitAllowingStateLoss()
        childFragmentManager.executePendingTransactions()
        updateTabletBackCallback()
    }

    private fun onRoomLongClicked(room: RoomSummary): Boolean {
        // Marks the long-press hint as seen before showing the sheet; its choices come back
        // through sharedQuickActionsViewModel to handleQuickActions.
        userPreferencesProvider.neverShowLongClickOnRoomHelpAgain()
        RoomListQuickActionsBottomSheet
            .newInstance(room.roomId)
            .show(childFragmentManager, "ROOM_LIST_QUICK_ACTIONS")
        return true
    }

    // =========================================================================
    // Lifecycle
    // =========================================================================

    override fun onDestroyView() {
        // View-scoped caches are cleared, so a recreated view starts with no room map, no old
        // paged list and new presence requests.
        roomsById.clear()
        latestPagedRooms = null
        directPresenceOverrides.clear()
        directPresenceRefreshAtByUser.clear()
        // Removed here because onViewCreated adds it again for each new view; otherwise listeners
        // would pile up on the same child manager.
        childFragmentManager.removeOnBackStackChangedListener(tabletBackStackListener)
        super.onDestroyView()
    }
}
