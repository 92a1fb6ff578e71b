package im.vector.app.features.home.room.list.home

import androidx.recyclerview.widget.DiffUtil
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * Compares the rooms of the classic home list: one room by its id, its row by its summary.
 */
class RoomSummaryRoomListDiffCallback @Inject constructor() : DiffUtil.ItemCallback<RoomSummary>() {

    override fun areItemsTheSame(oldItem: RoomSummary, newItem: RoomSummary) = oldItem.roomId == newItem.roomId

    override fun areContentsTheSame(oldItem: RoomSummary, newItem: RoomSummary) = oldItem == newItem
}
