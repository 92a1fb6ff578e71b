package im.vector.app.features.home.room.list.actions

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import im.vector.app.R
import im.vector.app.VectorApplication
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState
import org.gallarel.android.sdk.api.session.room.notification.roomPushRuleService

/**
 * The actions offered on a long press of a room in the list, the room's current notification
 * level checked. The picked one goes to the room list through
 * [RoomListQuickActionsSharedActionViewModel].
 */
class RoomListQuickActionsBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val roomId = requireArguments().getString(ARG_ROOM_ID).orEmpty()
        val sharedActionViewModel = ViewModelProvider(requireActivity()).get(RoomListQuickActionsSharedActionViewModel::class.java)
        val room = (requireActivity().application as VectorApplication).activeSessionHolder.getSafeActiveSession()?.getRoom(roomId)
        val currentState = room?.roomPushRuleService()?.getRoomNotificationState()
        val summary = room?.roomSummary()
        // Each action with whether it is on: the room's current notification level and its tags are checked.
        val actions = listOf(
                Triple(R.string.room_list_quick_actions_notifications_all_noisy, RoomListQuickActionsSharedAction.NotificationsAllNoisy(roomId), currentState == RoomNotificationState.ALL_MESSAGES_NOISY),
                Triple(R.string.room_list_quick_actions_notifications_all, RoomListQuickActionsSharedAction.NotificationsAll(roomId), currentState == RoomNotificationState.ALL_MESSAGES),
                Triple(R.string.room_list_quick_actions_notifications_mentions, RoomListQuickActionsSharedAction.NotificationsMentionsOnly(roomId), currentState == RoomNotificationState.MENTIONS_ONLY),
                Triple(R.string.room_list_quick_actions_notifications_mute, RoomListQuickActionsSharedAction.NotificationsMute(roomId), currentState == RoomNotificationState.MUTE),
                Triple(R.string.room_list_quick_actions_favorite, RoomListQuickActionsSharedAction.Favorite(roomId), summary?.isFavorite == true),
                Triple(R.string.room_list_quick_actions_low_priority, RoomListQuickActionsSharedAction.LowPriority(roomId), summary?.isLowPriority == true),
                Triple(R.string.room_list_quick_actions_settings, RoomListQuickActionsSharedAction.Settings(roomId), false),
                Triple(R.string.room_list_quick_actions_leave, RoomListQuickActionsSharedAction.Leave(roomId), false),
        )
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            actions.forEach { (title, action, isOn) ->
                addView(TextView(context).apply {
                    text = if (isOn) "✓ " + getString(title) else getString(title)
                    setPadding(padding, padding, padding, padding)
                    setOnClickListener {
                        sharedActionViewModel.post(action)
                        dismiss()
                    }
                })
            }
        }
    }

    companion object {
        private const val ARG_ROOM_ID = "ARG_ROOM_ID"

        fun newInstance(roomId: String): RoomListQuickActionsBottomSheet {
            return RoomListQuickActionsBottomSheet().apply {
                arguments = bundleOf(ARG_ROOM_ID to roomId)
            }
        }
    }
}
