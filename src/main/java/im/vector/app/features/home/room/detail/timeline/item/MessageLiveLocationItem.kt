/*
 * Draws a running live location share on top of the base location item, which draws the map and
 * pin. bind turns the UTC end time into a formatted "until" text for the banner, and offers the
 * stop button only when the pin is the signed-in user's. A tap on stop sends a stop-sharing action
 * through the timeline callback.
 */
package im.vector.app.features.home.room.detail.timeline.item

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import im.vector.app.R
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.home.room.detail.RoomDetailAction
import im.vector.app.features.location.live.LiveLocationRunningBannerView
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

/**
 * Timeline item of a running live location share: the last place sent, and a banner saying until
 * when it runs, with a stop button on the user's own share.
 */
@EpoxyModelClass
abstract class MessageLiveLocationItem : AbsMessageLocationItem<MessageLiveLocationItem.Holder>() {

    @EpoxyAttribute
    var currentUserId: String? = null

    /** When the share ends, in UTC. */
    @EpoxyAttribute
    var endOfLiveDateTime: LocalDateTime? = null

    @EpoxyAttribute
    var vectorDateFormatter: VectorDateFormatter? = null

    override fun getViewStubId() = STUB_ID

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The stored time is read as UTC to get epoch milliseconds. A missing end time gives null.
        val endMillis = endOfLiveDateTime?.toInstant(ZoneOffset.UTC)?.toEpochMilli()
        // If the end time or the formatter is missing, the until text is empty.
        val until = vectorDateFormatter?.format(endMillis, DateFormatKind.ROOM_LIST).orEmpty()
        // The static location item shares this layout and hides the banner, so a reused holder
        // needs it shown again here.
        holder.liveLocationRunningBanner.isVisible = true
        holder.liveLocationRunningBanner.render(
                holder.view.context.getString(R.string.location_share_live_until, until),
                canStop = currentUserId != null && currentUserId == pinMatrixItem?.id
        )
        // The listener is set on each bind, so it always acts for the row just bound.
        holder.liveLocationRunningBanner.stopButton.setOnClickListener {
            attributes.callback?.onTimelineItemAction(RoomDetailAction.StopLiveLocationSharing)
        }
    }

    class Holder : AbsMessageLocationItem.Holder(STUB_ID) {
        val liveLocationRunningBanner by bind<LiveLocationRunningBannerView>(R.id.liveLocationRunningBanner)
    }

    companion object {
        private val STUB_ID = R.id.messageContentLocationStub
    }
}
