// Stands in for the SDK's Room and its per-room services.
package org.gallarel.android.sdk.api.session.room

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.session.room.members.MembershipService
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.relation.RelationService
import org.gallarel.android.sdk.api.session.room.read.ReadService
import org.gallarel.android.sdk.api.session.room.threads.ThreadsLocalService
import org.gallarel.android.sdk.api.session.room.send.SendService
import org.gallarel.android.sdk.api.session.room.state.StateService
import org.gallarel.android.sdk.api.session.room.tags.TagsService
import org.gallarel.android.sdk.api.session.room.timeline.TimelineService
import org.gallarel.android.sdk.api.session.room.typing.TypingService
import org.gallarel.android.sdk.api.util.Optional

interface Room {
    val roomId: String
    fun roomSummary(): RoomSummary?
    fun getRoomSummaryLive(): LiveData<Optional<RoomSummary>>
    fun localRoomSummary(): RoomSummary?
    fun stateService(): StateService
    fun sendService(): SendService
    fun tagsService(): TagsService
    fun timelineService(): TimelineService
    fun membershipService(): MembershipService
    fun typingService(): TypingService
    fun relationService(): RelationService
    fun readService(): ReadService
    fun threadsLocalService(): ThreadsLocalService
}
