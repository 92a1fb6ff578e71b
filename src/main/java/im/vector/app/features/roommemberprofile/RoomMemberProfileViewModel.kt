/*
 * Drives the member profile screen. init seeds the state with whether the user is the session's
 * own, a default matrix item and any existing direct room, then fetchInfo starts the loads. The
 * cross-signing keys and the ignored/hidden pair each run in their own execute, while one
 * coroutine loads membership, profile, presence and the UniTalk profile in turn. Ban, unban, chat
 * deletion and opening the direct chat run in coroutines and report through view events, and
 * membership and canBan are recomputed after every ban or unban.
 */
package im.vector.app.features.roommemberprofile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.unitalk.UniTalkUsernameService
import im.vector.app.features.unitalk.forward.UniTalkForward
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.getUserOrDefault
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.api.util.toMatrixItem

/**
 * Loads a user's profile, presence and UniTalk profile, their cross-signing info, whether they are
 * ignored or hide themselves from forwards, and their membership in the room the screen was opened
 * from; bans or unbans them there and opens the direct chat with them.
 */
class RoomMemberProfileViewModel @AssistedInject constructor(
        @Assisted val initialState: RoomMemberProfileViewState,
        val session: Session,
) : VectorViewModel<RoomMemberProfileViewState, RoomMemberProfileAction, RoomMemberProfileViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomMemberProfileViewModel, RoomMemberProfileViewState> {
        override fun create(initialState: RoomMemberProfileViewState): RoomMemberProfileViewModel
    }

    companion object : MavericksViewModelFactory<RoomMemberProfileViewModel, RoomMemberProfileViewState> by
            HiltMavericksViewModelFactory(RoomMemberProfileViewModel::class.java)

    /** The room the profile was opened from, if the session knows it. */
    val room: Room? = initialState.roomId?.let { session.getRoom(it) }

    /**
     * The matrix item starts from getUserOrDefault, so the screen has a name to show before
     * fetchInfo's profile lookup replaces it.
     */
    init {
        val userId = initialState.userId
        setState {
            copy(
                    isMine = userId == session.myUserId,
                    userMatrixItem = Success(session.getUserOrDefault(userId).toMatrixItem()),
                    directRoomId = session.roomService().getExistingDirectRoomWithUser(userId),
            )
        }
        fetchInfo()
    }

    override fun handle(action: RoomMemberProfileAction) {
        when (action) {
            RoomMemberProfileAction.RetryFetchingInfo -> fetchInfo()
            is RoomMemberProfileAction.BanOrUnbanUser -> viewModelScope.launch {
                // Before membership has been loaded it is null, so the action then runs as if the
                // member had Membership.NONE.
                runBanOrUnbanAction(awaitState().membership ?: Membership.NONE, action)
                // Reloads membership and power levels afterwards so that membership and canBan
                // reflect the outcome of the action.
                refreshMembership()
            }
            RoomMemberProfileAction.OpenOrCreateDm -> openOrCreateDm()
            is RoomMemberProfileAction.DeleteChat -> initialState.roomId?.let { roomId ->
                viewModelScope.launch {
                    // Loading is posted before the deletion; with no roomId in the state,
                    // DeleteChat does nothing at all.
                    _viewEvents.post(RoomMemberProfileViewEvents.Loading())
                    runDeleteChat(action.deleteForBoth, roomId)
                }
            }
        }
    }

    private fun fetchInfo() {
        val userId = initialState.userId
        // The keys are wrapped in Optional so that a user without cross-signing keys still gives a
        // successful result rather than a null.
        suspend { Optional.from(session.cryptoService().crossSigningService().getUserCrossSigningKeys(userId)) }
                .execute(reducer = UpdateCrossSigningInfo())
        // Ignored by the session's user; hidden: the member hides their name from forwarded messages.
        suspend { session.userService().getIgnoredUsers().any { it.userId == userId } to (UniTalkForward.fetchAuthorHides(session, userId) == true) }
                .execute(reducer = UpdateBooleanPairState())
        viewModelScope.launch {
            refreshMembership()
            // asAsync turns a thrown error into Fail, so a failed profile lookup is recorded and
            // the coroutine still goes on to presence.
            val profile = asAsync { session.profileService().getProfileAsUser(userId).toMatrixItem() }
            setState(SetProfileInfoResult(profile))
            // profile() yields the item only on Success, so after a failure the matrix item seeded
            // in init stays.
            profile()?.let { setState { copy(userMatrixItem = Success(it)) } }
            setState(SetUserPresenceResult(asAsync { session.presenceService().fetchPresence(userId) }))
            // A failure fetching the UniTalk profile is swallowed and the state keeps its previous
            // value.
            runCatching { UniTalkUsernameService.getProfile(session, userId) }.getOrNull()?.let {
                setState(SetUniTalkProfile(it))
            }
            setState(SetFlagStateTrue())
        }
    }

    /**
     * Missing power levels count as 0 for both users, and the ban level falls back to
     * BAN_POWER_LEVEL. Example: mine 50, theirs 0, ban 50 gives canBan true; theirs 50 gives
     * false, since a strictly higher level is needed; with no room both are 0, and 0 < 50 gives
     * false.
     */
    private suspend fun refreshMembership() {
        val member = loadRoomMember()
        val powerLevels = room?.stateService()?.getRoomPowerLevels()
        val myLevel = powerLevels?.getUserPowerLevel(session.myUserId) ?: 0
        val theirLevel = powerLevels?.getUserPowerLevel(initialState.userId) ?: 0
        val banLevel = powerLevels?.powerLevelsContent?.ban ?: BAN_POWER_LEVEL
        setState {
            copy(
                    membership = member?.membership,
                    powerLevel = powerLevels?.getUserPowerLevel(userId),
                    canBan = member != null && !isMine && myLevel >= banLevel && myLevel > theirLevel,
            )
        }
    }

    private fun openOrCreateDm() {
        viewModelScope.launch {
            try {
                _viewEvents.post(RoomMemberProfileViewEvents.Loading())
                val userId = initialState.userId
                // An existing direct room is reused and one is created only when there is none;
                // the id is stored in directRoomId before OpenRoom is posted.
                val roomId = session.roomService().getExistingDirectRoomWithUser(userId)
                        ?: session.roomService().createDirectRoom(userId)
                setState { copy(directRoomId = roomId) }
                _viewEvents.post(RoomMemberProfileViewEvents.OpenRoom(roomId))
            } catch (failure: Throwable) {
                _viewEvents.post(RoomMemberProfileViewEvents.Failure(failure))
            }
        }
    }

    /**
     * Runs block at once and wraps its value in Success, or any thrown error in Fail.
     */
    private inline fun <T> asAsync(block: () -> T): Async<T> = try {
        Success(block())
    } catch (failure: Throwable) {
        Fail(failure)
    }
}

/** The power level a room asks for to ban, when its power levels name none. */
private const val BAN_POWER_LEVEL = 50
