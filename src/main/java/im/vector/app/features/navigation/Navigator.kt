package im.vector.app.features.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import im.vector.app.core.extensions.toMvRxBundle
import im.vector.app.features.analytics.plan.ViewRoom
import im.vector.app.features.home.room.detail.arguments.TimelineArgs
import im.vector.app.features.home.room.threads.arguments.ThreadTimelineArgs
import im.vector.app.features.roommemberprofile.RoomMemberProfileArgs
import im.vector.app.features.settings.VectorSettingsActivity
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Opens the app's screens.
 */
@Singleton
class Navigator @Inject constructor() {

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
        Timber.d("Open room $roomId (trigger: $trigger, invite accepted: $isInviteAlreadyAccepted)")
        showTimeline(context, TimelineArgs(roomId = roomId, eventId = eventId))
    }

    /** Shows the thread of [threadTimelineArgs], at [eventIdToNavigate] when given. */
    fun openThread(context: Context, threadTimelineArgs: ThreadTimelineArgs, eventIdToNavigate: String? = null) {
        showTimeline(
                context,
                TimelineArgs(roomId = threadTimelineArgs.roomId, eventId = eventIdToNavigate, threadTimelineArgs = threadTimelineArgs)
        )
    }

    fun openSettings(context: Context) {
        context.startActivity(VectorSettingsActivity.getIntent(context, 0).apply {
            if (context !is FragmentActivity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    /** Shows the profile of [userId], as a member of [roomId] when given; back returns to the screen below. */
    fun openRoomMemberProfile(userId: String, roomId: String?, context: Context) {
        showOverContent(context, ROOM_MEMBER_PROFILE_FRAGMENT, RoomMemberProfileArgs(userId, roomId).toMvRxBundle(), ROOM_MEMBER_PROFILE_TAG)
    }

    private fun showTimeline(context: Context, args: TimelineArgs) {
        showOverContent(context, TIMELINE_FRAGMENT, args.toMvRxBundle(), TIMELINE_TAG)
    }

    /** Shows the fragment [className] with [arguments] over the activity's content, on the back stack. */
    private fun showOverContent(context: Context, className: String, arguments: Bundle?, tag: String) {
        val activity = context as? FragmentActivity ?: error("A screen opens over an activity's content")
        val fragment = activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, className)
        fragment.arguments = arguments
        activity.supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss()
    }

    private companion object {
        const val TIMELINE_TAG = "navigator_timeline"
        const val TIMELINE_FRAGMENT = "im.vector.app.features.home.room.detail.TimelineFragment"
        const val ROOM_MEMBER_PROFILE_TAG = "navigator_room_member_profile"
        const val ROOM_MEMBER_PROFILE_FRAGMENT = "im.vector.app.features.roommemberprofile.RoomMemberProfileFragment"
    }
}
