/*
 * Assembles the AbsMessageItem.Attributes for a message item from the item's information data and
 * the room screen's callback. The tap handler is chosen by the kind of content the message holds.
 * The long-press handler always reports the event to the callback.
 */
package im.vector.app.features.home.room.detail.timeline.helper

import android.view.View
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.RoomDetailAction
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.item.AbsMessageItem
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData
import im.vector.app.features.home.room.detail.timeline.item.ReactionsSummaryEvents
import im.vector.app.features.unitalk.forward.UniTalkForward
import org.gallarel.android.sdk.api.session.room.model.message.MessageFileContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageLocationContent
import org.gallarel.android.sdk.api.session.threads.ThreadDetails
import javax.inject.Inject

/**
 * Builds the [AbsMessageItem.Attributes] shared by every message item.
 */
class MessageItemAttributesFactory @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
) {

    /**
     * [messageContent] is the message's parsed content when the item shows one; items that show
     * no standard message content pass null. A tap on a file downloads it, one on a location opens its preview.
     */
    fun create(
            messageContent: Any?,
            informationData: MessageInformationData,
            callback: TimelineEventController.Callback?,
            reactionsSummaryEvents: ReactionsSummaryEvents?,
            threadDetails: ThreadDetails? = null,
            forwardOrigin: UniTalkForward.Origin? = null,
    ): AbsMessageItem.Attributes {
        // The when smart-casts messageContent, so each lambda captures it with its concrete type.
        // File content triggers a download action and location content a show-location action,
        // using the best geo URI and the sender id. Other content gets no tap handler. With a null
        // callback, the lambdas run but do nothing. The long-press listener returns false when
        // there is no callback, so the press is not consumed. isChannelPost is left at its default
        // of false.
        return AbsMessageItem.Attributes(
                informationData = informationData,
                callback = callback,
                reactionsSummaryEvents = reactionsSummaryEvents,
                threadDetails = threadDetails,
                avatarRenderer = avatarRenderer,
                itemClickListener = when (messageContent) {
                    is MessageFileContent -> { _ -> callback?.onTimelineItemAction(RoomDetailAction.DownloadFile(informationData.eventId, messageContent)) }
                    is MessageLocationContent -> { _ -> callback?.onTimelineItemAction(RoomDetailAction.ShowLocation(messageContent.getBestGeoUri(), informationData.senderId)) }
                    else -> null
                },
                itemLongClickListener = View.OnLongClickListener { callback?.onEventLongClicked(informationData) ?: false },
                forwardOrigin = forwardOrigin,
        )
    }
}
