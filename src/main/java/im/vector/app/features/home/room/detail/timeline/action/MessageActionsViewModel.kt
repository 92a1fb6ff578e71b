/*
 * Builds the state of a message's action sheet once, while the view model is created: it looks the
 * event up by the room and event ids in the initial state, then stores either a failure or the
 * event with its quick reactions and the actions it allows. Quick reactions pair each fixed emoji
 * with whether the user already reacted with it, and only events that pass isMessage get them. The
 * actions are added in a fixed order, each by its own check on the latest content, the sender, the
 * edits, forwarding and GIF saving. Nothing in the view model changes the state after init.
 */
package im.vector.app.features.home.room.detail.timeline.action

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.extensions.getVectorLastMessageContent
import im.vector.app.features.home.room.detail.gif.UniTalkGifLibrary
import im.vector.app.features.unitalk.forward.UniTalkForward
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.room.model.message.MessageTextContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * The actions sheet's view model: reads the message and works out the quick reactions and the
 * actions the message allows the user.
 */
class MessageActionsViewModel @AssistedInject constructor(
        @Assisted initialState: MessageActionState,
        private val session: Session,
) : MavericksViewModel<MessageActionState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<MessageActionsViewModel, MessageActionState> {
        override fun create(initialState: MessageActionState): MessageActionsViewModel
    }

    companion object : MavericksViewModelFactory<MessageActionsViewModel, MessageActionState> by HiltMavericksViewModelFactory(
            MessageActionsViewModel::class.java
    ) {
        /**
         * Kept in this order in quickReactions, where init pairs each with whether the user's own
         * reactions include it.
         */
        val QUICK_REACTIONS = listOf("👍", "❤️", "😂", "😮", "😢", "🙏")
    }

    init {
        // The lookup is synchronous and each step may give null: an unknown room and an event
        // missing from the local timeline both end in the Fail branch.
        val event = session.getRoom(initialState.roomId)?.timelineService()?.getTimelineEvent(initialState.eventId)
        setState {
            if (event == null) {
                // eventId here is the state's own field, read through the copy lambda's receiver.
                copy(timelineEvent = Fail(IllegalArgumentException("Unknown event $eventId")))
            } else {
                // Keys of the reactions the user added; with no annotations this is empty, so
                // every quick reaction starts unselected. If the user added "❤️", its pair is
                // ("❤️", true) and the five others are false.
                val mine = event.annotations?.reactionsSummary.orEmpty().filter { it.addedByMe }.map { it.key }
                copy(
                        timelineEvent = Success(event),
                        quickReactions = if (isMessage(event)) QUICK_REACTIONS.map { it to (it in mine) } else emptyList(),
                        actions = actionsFor(event),
                )
            }
        }
    }

    /**
     * An event counts as a message only when its clear type is a message and its clear content has
     * at least one key, so null or empty content fails.
     */
    private fun isMessage(event: TimelineEvent) = event.root.getClearType() == EventType.MESSAGE && !event.root.getClearContent().isNullOrEmpty()

    /**
     * Each check is independent of the others, so an event may get several actions, and one that
     * fails every check gives an empty list.
     */
    private fun actionsFor(event: TimelineEvent): List<EventSharedAction> {
        val eventId = event.eventId
        // Compares the event's sender with the session's own user id; Edit and Redact depend on
        // it.
        val sentByMe = event.root.senderId == session.myUserId
        // An edited message offers its latest text.
        val messageContent = event.getVectorLastMessageContent()
        return buildList {
            // Copy carries the latest body, so an edited message copies its newest text.
            if (messageContent is MessageTextContent) add(EventSharedAction.Copy(messageContent.body))
            // Forward is offered only when the forward helper can prepare the event, that is,
            // returns a non-null result.
            if (UniTalkForward.prepare(event, null) != null) add(EventSharedAction.Forward(eventId))
            if (isMessage(event)) add(EventSharedAction.Reply(eventId))
            // Edit needs both the user's own event and the text msgType on the latest content.
            if (sentByMe && messageContent?.msgType == MessageType.MSGTYPE_TEXT) add(EventSharedAction.Edit(eventId))
            if (messageContent is MessageTextContent) add(EventSharedAction.Quote(eventId))
            if (isMessage(event)) add(EventSharedAction.AddReaction(eventId))
            if (UniTalkGifLibrary.createFromTimelineEvent(event) != null) add(EventSharedAction.SaveGif(eventId))
            // Any edit summary, however many edits it counts, offers the history sheet.
            if (event.annotations?.editSummary != null) add(EventSharedAction.ViewEditHistory(eventId))
            // Redact needs the user's own event and a message with content.
            if (sentByMe && isMessage(event)) add(EventSharedAction.Redact(eventId))
        }
    }
}
