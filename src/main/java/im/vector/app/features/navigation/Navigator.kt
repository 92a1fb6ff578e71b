/*
 * Opens the app's screens from a given context. Timelines, threads, thread lists, searches and
 * member profiles are fragments placed over the activity's content view on the back stack.
 * Settings pages start as activities, and the direct chat prompt and room profile are dialogs.
 * Fragments are built from class names through the fragment manager's factory. Routes that need a
 * FragmentActivity throw IllegalStateException for any other context.
 */
package im.vector.app.features.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import im.vector.app.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.extensions.toMvRxBundle
import im.vector.app.databinding.ViewStubRoomProfileHeaderBinding
import im.vector.app.features.analytics.plan.ViewRoom
import im.vector.app.features.createdirect.DirectRoomHelper
import im.vector.app.features.crypto.recover.SetupMode
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.arguments.TimelineArgs
import im.vector.app.features.home.room.threads.arguments.ThreadTimelineArgs
import im.vector.app.features.roommemberprofile.RoomMemberProfileArgs
import im.vector.app.features.settings.VectorSettingsActivity
import im.vector.app.features.share.SharedData
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.presence.model.PresenceEnum
import org.gallarel.android.sdk.api.util.toMatrixItem
import javax.inject.Singleton
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Opens the app's screens.
 */
@Singleton
class Navigator @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val directRoomHelper: DirectRoomHelper,
        private val errorFormatter: ErrorFormatter,
        private val avatarRenderer: AvatarRenderer,
) {

    /**
     * Shows the timeline of [roomId] over the current screen of [context] (a FragmentActivity);
     * back returns to it.
     */
    fun openRoom(
            context: Context,
            roomId: String,
            eventId: String? = null,
            isInviteAlreadyAccepted: Boolean = false,
            trigger: ViewRoom.Trigger? = null,
    ) {
        // Only the room and event reach the timeline; the trigger and the invite flag are only
        // logged.
        Timber.d("Open room $roomId (trigger: $trigger, invite accepted: $isInviteAlreadyAccepted)")
        showTimeline(context, TimelineArgs(roomId = roomId, eventId = eventId))
    }

    /** Shows the timeline of [roomId] with what another app shared into it ([sharedData]). */
    fun openRoomForSharing(context: Context, roomId: String, sharedData: SharedData) {
        // The shared content travels to the timeline fragment inside TimelineArgs.
        showTimeline(context, TimelineArgs(roomId = roomId, sharedData = sharedData))
    }

    /** Shows the thread of [threadTimelineArgs], at [eventIdToNavigate] when given. */
    fun openThread(context: Context, threadTimelineArgs: ThreadTimelineArgs, eventIdToNavigate: String? = null) {
        // The thread arguments and the event to jump to travel to the timeline fragment inside
        // TimelineArgs.
        showTimeline(
                context,
                TimelineArgs(roomId = threadTimelineArgs.roomId, eventId = eventIdToNavigate, threadTimelineArgs = threadTimelineArgs)
        )
    }

    /** Shows the threads of [roomId]; a tap on one opens it through [openThread]. */
    fun openThreadList(context: Context, roomId: String) {
        // The thread list reads its room from TimelineArgs packed into the Mavericks bundle.
        showOverContent(context, THREAD_LIST_FRAGMENT, TimelineArgs(roomId = roomId).toMvRxBundle(), THREAD_LIST_TAG)
    }

    /** Shows the message search of [roomId], searching [searchTerm] at once. */
    fun openRoomSearch(context: Context, roomId: String, searchTerm: String) {
        // The search term is added to the same bundle as TimelineArgs. If toMvRxBundle gives null,
        // apply is skipped and the search opens with null arguments.
        val arguments = TimelineArgs(roomId = roomId).toMvRxBundle()?.apply { putString(SEARCH_TERM_ARG, searchTerm) }
        showOverContent(context, ROOM_SEARCH_FRAGMENT, arguments, ROOM_SEARCH_TAG)
    }

    fun openSettings(context: Context) {
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; an
        // activity context opens settings in its own task.
        context.startActivity(VectorSettingsActivity.getIntent(context, 0).apply {
            if (context !is FragmentActivity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    /** Asks for the user to chat with, then opens the direct room with them (created if needed). */
    fun openCreateDirectRoom(context: Context) {
        // The dialog and the coroutine scope both need a FragmentActivity, so any other context
        // throws here.
        val activity = context as? FragmentActivity ?: error("A chat opens over an activity's screen")
        val userIdField = EditText(activity).apply { setHint(R.string.create_direct_room_user_id_hint) }
        AlertDialog.Builder(activity)
                .setTitle(R.string.create_direct_room_title)
                .setView(userIdField)
                .setPositiveButton(R.string.ok) { _, _ ->
                    val userId = userIdField.text.toString().trim()
                    // The lookup runs in the activity's lifecycle scope, so it is cancelled if the
                    // activity is destroyed before the room is ready.
                    activity.lifecycleScope.launch {
                        // On success, the returned room id opens the room. Any failure is logged
                        // and shown in a dialog as human-readable text.
                        runCatching { directRoomHelper.ensureDMExists(userId) }
                                .onSuccess { openRoom(activity, it) }
                                .onFailure {
                                    Timber.w(it, "No direct room with $userId")
                                    AlertDialog.Builder(activity).setMessage(errorFormatter.toHumanReadable(it)).setPositiveButton(R.string.ok, null).show()
                                }
                    }
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    /** Shows the profile of the room [roomId]: its header (avatar, name, alias, public mark, shield, presence) and topic. */
    fun openRoomProfile(context: Context, roomId: String) {
        // Without a session or a summary for the room, nothing is shown.
        val summary = activeSessionHolder.getSafeActiveSession()?.roomService()?.getRoomSummary(roomId) ?: return
        val header = ViewStubRoomProfileHeaderBinding.inflate(LayoutInflater.from(context))
        avatarRenderer.render(summary.toMatrixItem(), header.roomProfileAvatarView)
        // An empty display name falls back to the room id.
        header.roomProfileNameView.text = summary.displayName.ifEmpty { roomId }
        header.roomProfileAliasView.text = summary.canonicalAlias
        // The alias row is hidden when the room has no canonical alias.
        header.roomProfileAliasView.isVisible = summary.canonicalAlias != null
        header.roomProfilePublicImageView.isVisible = summary.isPublic
        header.roomProfileDecorationImageView.render(summary.roomEncryptionTrustLevel)
        // The presence mark is given whether the room is direct and whether its other user is
        // online. A missing presence counts as not online.
        header.roomProfilePresenceImageView.render(summary.isDirect, summary.directUserPresence?.presence == PresenceEnum.ONLINE)
        AlertDialog.Builder(context)
                .setView(header.root)
                .setMessage(summary.topic)
                .setPositiveButton(R.string.ok, null)
                .show()
    }

    /** Secure key storage and recovery ([setupMode]) are set up on the security settings page. */
    fun open4SSetup(context: Context, setupMode: SetupMode) {
        // The setup mode is only logged; every mode opens the same security page.
        Timber.d("Set up secure storage: $setupMode")
        openSettingsPage(context, SECURITY_SETTINGS_FRAGMENT)
    }

    /** This session is verified from another of the user's sessions, listed on the sessions page. */
    fun requestSelfSessionVerification(context: Context) {
        openSettingsPage(context, DEVICES_SETTINGS_FRAGMENT)
    }

    /**
     * Follows the same NEW_TASK rule as openSettings. The page is named by its fragment's class
     * name.
     */
    private fun openSettingsPage(context: Context, fragmentClassName: String) {
        context.startActivity(VectorSettingsActivity.getIntent(context, SettingsActivityPayload.Page(fragmentClassName)).apply {
            if (context !is FragmentActivity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    /** Shows the profile of [userId], as a member of [roomId] when given; back returns to the screen below. */
    fun openRoomMemberProfile(userId: String, roomId: String?, context: Context) {
        // Unlike the other routes, this one takes the context as its last parameter.
        showOverContent(context, ROOM_MEMBER_PROFILE_FRAGMENT, RoomMemberProfileArgs(userId, roomId).toMvRxBundle(), ROOM_MEMBER_PROFILE_TAG)
    }

    private fun showTimeline(context: Context, args: TimelineArgs) {
        showOverContent(context, TIMELINE_FRAGMENT, args.toMvRxBundle(), TIMELINE_TAG)
    }

    /** Shows the fragment [className] with [arguments] over the activity's content, on the back stack. */
    private fun showOverContent(context: Context, className: String, arguments: Bundle?, tag: String) {
        val activity = context as? FragmentActivity ?: error("A screen opens over an activity's content")
        // The fragment is created from its class name through the manager's fragment factory, then
        // given its arguments before the transaction.
        val fragment = activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, className)
        fragment.arguments = arguments
        // Replacing android.R.id.content puts the fragment over the whole activity content, and
        // adding it to the back stack under its tag lets back undo it. commitAllowingStateLoss
        // lets the commit go through even after the activity has saved its state, where commit
        // would throw, but then the transaction is not restored with that state.
        activity.supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss()
    }

    /**
     * Fragments are named by fully qualified class names, so a wrong or renamed class only fails
     * when instantiate runs. The tags also serve as back stack entry names.
     */
    private companion object {
        const val TIMELINE_TAG = "navigator_timeline"
        const val TIMELINE_FRAGMENT = "im.vector.app.features.home.room.detail.TimelineFragment"
        const val ROOM_MEMBER_PROFILE_TAG = "navigator_room_member_profile"
        const val THREAD_LIST_TAG = "navigator_thread_list"
        const val ROOM_SEARCH_TAG = "navigator_room_search"
        const val ROOM_SEARCH_FRAGMENT = "im.vector.app.features.home.room.detail.search.SearchFragment"
        const val SEARCH_TERM_ARG = "ARG_SEARCH_TERM"
        const val THREAD_LIST_FRAGMENT = "im.vector.app.features.home.room.threads.list.views.ThreadListFragment"
        const val SECURITY_SETTINGS_FRAGMENT = "im.vector.app.features.settings.VectorSettingsSecurityPrivacyFragment"
        const val DEVICES_SETTINGS_FRAGMENT = "im.vector.app.features.settings.devices.v2.VectorSettingsDevicesFragment"
        const val ROOM_MEMBER_PROFILE_FRAGMENT = "im.vector.app.features.roommemberprofile.RoomMemberProfileFragment"
    }
}
