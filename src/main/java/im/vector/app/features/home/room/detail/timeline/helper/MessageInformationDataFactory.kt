/*
 * Builds the MessageInformationData shown around a timeline message. It does this from the event,
 * the session's own user id, the user's local contact names and the date formatter. It also takes
 * the layout factory and the poll factory. Whether the sender is the current user decides the
 * bubble layout and whether the item is a local echo.
 */
package im.vector.app.features.home.room.detail.timeline.helper

import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.contacts.LocalContactNamesStore
import im.vector.app.features.home.room.detail.timeline.factory.TimelineItemFactoryParams
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData
import im.vector.app.features.home.room.detail.timeline.item.ReactionInfoData
import im.vector.app.features.home.room.detail.timeline.style.TimelineMessageLayoutFactory
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Builds the sender, time, layout, reactions and poll votes part of a timeline message item.
 */
class MessageInformationDataFactory @Inject constructor(
        private val session: Session,
        private val dateFormatter: VectorDateFormatter,
        private val messageLayoutFactory: TimelineMessageLayoutFactory,
        private val reactionsSummaryFactory: ReactionsSummaryFactory,
        private val pollResponseDataFactory: PollResponseDataFactory,
        private val localContactNamesStore: LocalContactNamesStore,
) {

    fun create(params: TimelineItemFactoryParams): MessageInformationData {
        val event = params.event
        // Falls back to the sender info's user id when the raw event carries no sender.
        val senderId = event.root.senderId ?: event.senderInfo.userId
        // The comparison is a plain string match against the session's own user id.
        val sentByMe = senderId == session.myUserId
        // isLocalEcho holds only for the user's own events that the server has not yet given an
        // event id. With no annotations, reactions are an empty list. Otherwise they are ordered
        // by when each key was first used, e.g. keys first added at 200 and 100 come out as the
        // one at 100, then the one at 200.
        return MessageInformationData(
                eventId = event.eventId,
                senderId = senderId,
                // A name the user gave the contact wins over the sender's own display name.
                memberName = localContactNamesStore.get(senderId) ?: event.senderInfo.disambiguatedDisplayName,
                avatarUrl = event.senderInfo.avatarUrl,
                time = dateFormatter.format(event.root.originServerTs, DateFormatKind.ROOM_LIST),
                sentByMe = sentByMe,
                isLocalEcho = sentByMe && event.root.eventId == null,
                messageLayout = messageLayoutFactory.create(sentByMe),
                reactionsSummary = event.annotations?.reactionsSummary.orEmpty()
                        .sortedBy { it.firstTimestamp }
                        .map { ReactionInfoData(it.key, it.count, it.addedByMe) },
                pollResponseAggregatedSummary = pollResponseDataFactory.create(event),
        )
    }
}
