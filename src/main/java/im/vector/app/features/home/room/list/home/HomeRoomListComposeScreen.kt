package im.vector.app.features.home.room.list.home

import android.os.Bundle
import android.widget.ImageView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import im.vector.app.R
import im.vector.app.core.platform.StateView
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.home.header.HomeRoomFilter
import im.vector.app.features.home.room.list.home.header.RoomsHeadersData
import im.vector.app.features.updates.UniTalkUpdateRelease
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The home room list screen: the user's bar, the verification banner, the folder and space chips,
 * the invites counter and the rooms of the selected folder.
 */
@Composable
fun HomeRoomListComposeScreen(
        filterData: RoomsHeadersData,
        roomItems: List<HomeRoomListItemUiModel>,
        spaceItems: List<HomeSpaceChipUiModel>,
        emptyState: StateView.State.Empty?,
        avatarRenderer: AvatarRenderer,
        userMatrixItem: MatrixItem,
        showVerificationBanner: Boolean,
        currentSpaceId: String?,
        onSelectSpace: (String) -> Unit,
        onRoomFilterChanged: (HomeRoomFilter) -> Unit,
        onRoomClicked: (HomeRoomListItemUiModel) -> Unit,
        onRoomLongClicked: (HomeRoomListItemUiModel) -> Unit,
        onClickUserSettings: () -> Unit,
        onOpenSpacesFolderPicker: () -> Unit,
        onInvitesCounterClicked: () -> Unit,
        onStartBackupOrRecoveryFlow: () -> Unit,
        onVerifyWithAnotherDevice: () -> Unit,
        onOpenContacts: () -> Unit,
        onOpenSavedMessages: () -> Unit,
        onNavigateTo: (Class<out Fragment>, Bundle?, Boolean) -> Unit,
        activeTabletRoomId: String?,
        session: Session,
) {
    val isDarkTheme = isSystemInDarkTheme()
    val selectedRoomId = remember { mutableStateOf<String?>(null) }
    val verificationBannerDismissed = remember { mutableStateOf(false) }
    val roomsById = roomItems.associateBy { it.roomId }
    val inviteCount = roomItems.count { it.isInvite }

    val appContext = LocalContext.current.applicationContext
    val otaRelease = remember { mutableStateOf<UniTalkUpdateRelease?>(null) }
    val isOtaDismissed = remember(calculation = OtaDismissedStateInit())
    LaunchedEffect(Unit) {
        withContext(Dispatchers.IO) { checkOtaUpdate(appContext, otaRelease) }
    }

    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                ) {
                    AndroidView(
                            factory = { ImageView(it) },
                            update = { avatarRenderer.render(userMatrixItem, it) },
                            modifier = Modifier.size(40.dp).clip(CircleShape).clickable(onClick = onClickUserSettings),
                    )
                    Text(
                            text = stringResource(R.string.home_room_list_title),
                            style = MaterialTheme.typography.titleLarge,
                            modifier = Modifier.weight(1f).padding(start = 12.dp),
                    )
                    TextButton(onClick = onOpenSavedMessages) { Text(stringResource(R.string.home_room_list_saved_messages)) }
                    TextButton(onClick = onOpenContacts) { Text(stringResource(R.string.home_room_list_contacts)) }
                }

                AnimatedVisibility(visible = showVerificationBanner && !verificationBannerDismissed.value) {
                    VerificationBannerContent(
                            onVerifySessionClick = onVerifyWithAnotherDevice,
                            verificationBannerDismissed = verificationBannerDismissed,
                    ).invoke(this)
                }

                val filterItem = remember(filterData, currentSpaceId, onRoomFilterChanged) {
                    HomeRoomFilterItem(
                            filters = filterData.filtersList,
                            selected = filterData.currentFilter,
                            onFilterClick = onRoomFilterChanged,
                            selectedSpaceId = currentSpaceId,
                            onSpaceSelected = { spaceId -> spaceId?.let(onSelectSpace) },
                    )
                }
                LazyRow(
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    items(count = filterData.filtersList.size) { index -> filterItem(this, index) }
                    items(count = spaceItems.size, key = HomeSpaceChipKey(spaceItems)) { index ->
                        val space = spaceItems[index]
                        AssistChip(
                                onClick = HomeSpaceClickAction(onSpaceSelected = onSelectSpace, space = space),
                                label = { Text(space.displayName) },
                                shape = RoundedCornerShape(16.dp),
                        )
                    }
                    if (spaceItems.isNotEmpty()) {
                        item {
                            AssistChip(onClick = onOpenSpacesFolderPicker, label = { Text("…") })
                        }
                    }
                }

                if (inviteCount > 0) {
                    TextButton(onClick = onInvitesCounterClicked, modifier = Modifier.padding(horizontal = 8.dp)) {
                        Text(stringResource(R.string.home_room_list_invites, inviteCount))
                    }
                }

                if (roomItems.isEmpty() && emptyState != null) {
                    EmptyStateCard(emptyState)
                } else {
                    LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        RoomsPageContent(
                                roomsForPage = roomItems,
                                isTabletLandscape = activeTabletRoomId != null,
                                selectedTabletRoomId = activeTabletRoomId,
                                isDarkTheme = isDarkTheme,
                                avatarRenderer = avatarRenderer,
                                selectedRoomIdState = selectedRoomId,
                                onRoomClick = { roomId -> roomsById[roomId]?.let(onRoomClicked) },
                                onRoomLongClick = { roomId -> roomsById[roomId]?.let(onRoomLongClicked) },
                        )(this)
                    }
                }
            }
            AnimatedVisibility(
                    visible = otaRelease.value != null && !isOtaDismissed.value,
                    modifier = Modifier.align(Alignment.BottomCenter),
            ) {
                OtaUpdateSheetContent(otaRelease = otaRelease, isOtaDismissed = isOtaDismissed, appContext = appContext)(this)
            }
        }
    }
}

/**
 * The release the OTA sheet offers, or null while there is none.
 */
internal fun readOtaRelease(otaRelease: MutableState<UniTalkUpdateRelease?>): UniTalkUpdateRelease? = otaRelease.value

/**
 * Hides the OTA sheet ([dismissed] true) for the rest of this screen's life.
 */
internal fun setOtaDismissed(isOtaDismissed: MutableState<Boolean>, dismissed: Boolean) {
    isOtaDismissed.value = dismissed
}
