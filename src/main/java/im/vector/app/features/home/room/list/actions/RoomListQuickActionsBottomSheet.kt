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

/**
 * The actions offered on a long press of a room in the list. The picked one goes to the room list
 * through [RoomListQuickActionsSharedActionViewModel].
 */
class RoomListQuickActionsBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val roomId = requireArguments().getString(ARG_ROOM_ID).orEmpty()
        val sharedActionViewModel = ViewModelProvider(requireActivity()).get(RoomListQuickActionsSharedActionViewModel::class.java)
        val actions = listOf(
                R.string.room_list_quick_actions_notifications_all_noisy to RoomListQuickActionsSharedAction.NotificationsAllNoisy(roomId),
                R.string.room_list_quick_actions_notifications_all to RoomListQuickActionsSharedAction.NotificationsAll(roomId),
                R.string.room_list_quick_actions_notifications_mentions to RoomListQuickActionsSharedAction.NotificationsMentionsOnly(roomId),
                R.string.room_list_quick_actions_notifications_mute to RoomListQuickActionsSharedAction.NotificationsMute(roomId),
                R.string.room_list_quick_actions_favorite to RoomListQuickActionsSharedAction.Favorite(roomId),
                R.string.room_list_quick_actions_low_priority to RoomListQuickActionsSharedAction.LowPriority(roomId),
                R.string.room_list_quick_actions_settings to RoomListQuickActionsSharedAction.Settings(roomId),
                R.string.room_list_quick_actions_leave to RoomListQuickActionsSharedAction.Leave(roomId),
        )
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            actions.forEach { (title, action) ->
                addView(TextView(context).apply {
                    setText(title)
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
