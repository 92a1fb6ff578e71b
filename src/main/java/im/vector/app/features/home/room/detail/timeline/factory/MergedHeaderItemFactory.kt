package im.vector.app.features.home.room.detail.timeline.factory

import im.vector.app.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.contacts.LocalContactNamesStore
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper
import im.vector.app.features.home.room.detail.timeline.item.MergedMembershipEventsItem
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * Gathers runs of membership changes (joins, leaves, ...) under one header, collapsed until the
 * user expands it. The header of a run is kept by the id of the run's oldest event.
 */
class MergedHeaderItemFactory @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val avatarRenderer: AvatarRenderer,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val timelineEventVisibilityHelper: TimelineEventVisibilityHelper,
        private val localContactNamesStore: LocalContactNamesStore,
) {

    private val expandedHeaders = HashSet<String>()

    /**
     * The run of membership changes that starts at [position] of [events] (newest first), when
     * [events] has at least two of them in a row there; else an empty list.
     */
    fun mergeableRun(events: List<TimelineEvent>, position: Int): List<TimelineEvent> {
        val run = events.drop(position).takeWhile { timelineEventVisibilityHelper.isMembershipEvent(it) }
        return if (run.size >= MIN_MERGED_EVENTS) run else emptyList()
    }

    /** Whether the header of [run] shows each of its changes. */
    fun isExpanded(run: List<TimelineEvent>): Boolean = run.last().eventId in expandedHeaders

    /** The header of [run]; a tap expands or collapses it, then [requestModelBuild] redraws the timeline. */
    fun create(run: List<TimelineEvent>, requestModelBuild: () -> Unit): MergedMembershipEventsItem {
        val headerId = run.last().eventId
        val members = run.map { event ->
            val userId = event.root.stateKey ?: event.senderInfo.userId
            val name = localContactNamesStore.get(userId) ?: event.root.getClearContent()?.get("displayname") as? String
            MatrixItem.UserItem(userId, name, event.root.getClearContent()?.get("avatar_url") as? String)
        }.distinctBy { it.id }
        val collapsed = headerId !in expandedHeaders
        return MergedMembershipEventsItem().apply {
            attributes = MergedMembershipEventsItem.Attributes(
                    memberNames = members.map { it.getBestName() },
                    changeCount = run.size,
                    avatars = members,
                    isCollapsed = collapsed,
                    avatarRenderer = avatarRenderer,
                    onCollapsedStateChanged = { isCollapsed ->
                        if (isCollapsed) expandedHeaders.remove(headerId) else expandedHeaders.add(headerId)
                        requestModelBuild()
                    },
            )
            leftGuideline = avatarSizeProvider.leftGuideline
            layout(R.layout.item_timeline_event_merged_header)
        }
    }

    private companion object {
        const val MIN_MERGED_EVENTS = 2
    }
}
