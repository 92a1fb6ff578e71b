// Stands in for the SDK's aggregation of related events: sums the reactions of each event per key,
// keeps the latest edit of each message, gathers the answers and end of each poll and the last
// location of each live location share.
package org.gallarel.android.sdk.internal.session.room

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.EditAggregatedSummary
import org.gallarel.android.sdk.api.session.room.model.EventAnnotationsSummary
import org.gallarel.android.sdk.api.session.room.model.LiveLocationShareAggregatedSummary
import org.gallarel.android.sdk.api.session.room.model.PollResponseAggregatedSummary
import org.gallarel.android.sdk.api.session.room.model.ReactionAggregatedSummary

object EventRelationsAggregator {

    /** The summaries of the [events] (oldest first) that others relate to, by event id, as [myUserId] sees them at [now]. */
    fun aggregate(events: List<Event>, myUserId: String, now: Long): Map<String, EventAnnotationsSummary> {
        val reactions = HashMap<String, LinkedHashMap<String, MutableList<Event>>>()
        val votes = HashMap<String, LinkedHashMap<String, String>>()
        val ends = HashMap<String, MutableList<Event>>()
        val locations = HashMap<String, String>()
        val locationTimes = HashMap<String, Long>()
        val edits = HashMap<String, MutableList<Event>>()
        events.forEach { event ->
            val relation = event.content?.get("m.relates_to") as? Map<*, *>
            val target = relation?.get("event_id") as? String ?: return@forEach
            if (relation["rel_type"] == REL_TYPE_REPLACE) edits.getOrPut(target) { ArrayList() }.add(event)
            when (event.type) {
                EventType.REACTION -> (relation["key"] as? String)?.let { key ->
                    reactions.getOrPut(target) { LinkedHashMap() }.getOrPut(key) { ArrayList() }.add(event)
                }
                in EventType.POLL_RESPONSE.values -> pollAnswer(event)?.let { votes.getOrPut(target) { LinkedHashMap() }[event.senderId.orEmpty()] = it }
                in EventType.POLL_END.values -> ends.getOrPut(target) { ArrayList() }.add(event)
                in EventType.BEACON_LOCATION_DATA.values -> geoUri(event)?.let {
                    locations[target] = it
                    event.originServerTs?.let { ts -> locationTimes[target] = ts }
                }
            }
        }
        return events.withIndex().mapNotNull { (index, event) ->
            val eventId = event.eventId ?: return@mapNotNull null
            val reactionsSummary = reactions[eventId].orEmpty().map { (key, sources) ->
                ReactionAggregatedSummary(
                        key = key,
                        count = sources.mapNotNull { it.senderId }.distinct().size,
                        addedByMe = sources.any { it.senderId == myUserId },
                        firstTimestamp = sources.first().originServerTs ?: 0,
                        sourceEvents = sources.mapNotNull { it.eventId },
                )
            }
            val poll = if (event.type in EventType.POLL_START.values) {
                // Only the poll's creator can end it.
                val closedTime = ends[eventId]?.firstOrNull { it.senderId == event.senderId }?.let { it.originServerTs ?: now }
                PollResponseAggregatedSummary(votes[eventId].orEmpty(), votes[eventId]?.get(myUserId), closedTime)
            } else {
                null
            }
            val liveLocation = if (event.type in EventType.STATE_ROOM_BEACON_INFO.values) {
                val start = (event.content?.get("org.matrix.msc3488.ts") as? Number)?.toLong() ?: event.originServerTs ?: now
                val end = start + ((event.content?.get("timeout") as? Number)?.toLong() ?: 0)
                // A later beacon info of the same user replaces (and so stops) this one.
                val replaced = events.drop(index + 1).any { it.type in EventType.STATE_ROOM_BEACON_INFO.values && it.stateKey == event.stateKey }
                val isActive = event.content?.get("live") == true && !replaced && now < end
                LiveLocationShareAggregatedSummary(event.stateKey ?: event.senderId.orEmpty(), isActive, end, locations[eventId], locationTimes[eventId])
            } else {
                null
            }
            // Only the sender's own edits count.
            val edit = edits[eventId]?.lastOrNull { it.senderId == event.senderId }?.let { replace ->
                @Suppress("UNCHECKED_CAST")
                (replace.content?.get("m.new_content") as? Map<String, Any>)?.let { EditAggregatedSummary(it, replace.originServerTs ?: now) }
            }
            if (reactionsSummary.isEmpty() && poll == null && liveLocation == null && edit == null) return@mapNotNull null
            eventId to EventAnnotationsSummary(reactionsSummary, poll, liveLocation, edit)
        }.toMap()
    }

    const val REL_TYPE_REPLACE = "m.replace"

    private fun pollAnswer(event: Event): String? {
        val content = event.content.orEmpty()
        val answers = (content[EventType.POLL_RESPONSE.unstable] as? Map<*, *>)?.get("answers") ?: content["m.selections"]
        return (answers as? List<*>)?.firstOrNull() as? String
    }

    private fun geoUri(event: Event): String? {
        val location = event.content?.get("org.matrix.msc3488.location") ?: event.content?.get("m.location")
        return (location as? Map<*, *>)?.get("uri") as? String
    }
}
