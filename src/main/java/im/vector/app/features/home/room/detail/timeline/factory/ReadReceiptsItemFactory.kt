package im.vector.app.features.home.room.detail.timeline.factory

import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.item.ReadReceiptsItem
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.ReadReceipt
import org.gallarel.android.sdk.api.util.toMatrixItem
import javax.inject.Inject

/**
 * Builds the row of the other members who have read up to an event, newest reader first.
 */
class ReadReceiptsItemFactory @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val session: Session,
) {

    /** The row of [readReceipts] under the event [eventId], or null when no other member read up to it. */
    fun create(eventId: String, readReceipts: List<ReadReceipt>): ReadReceiptsItem? {
        val readers = readReceipts
                .filter { it.roomMember.userId != session.myUserId }
                .sortedByDescending { it.originServerTs }
                .map { it.roomMember.toMatrixItem() }
                .takeIf { it.isNotEmpty() } ?: return null
        return ReadReceiptsItem().apply {
            this.readers = readers
            avatarRenderer = this@ReadReceiptsItemFactory.avatarRenderer
            id("read_receipts_$eventId")
        }
    }
}
