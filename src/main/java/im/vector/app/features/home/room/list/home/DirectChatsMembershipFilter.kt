/*
 * A function object over a room summary query builder that sets its membership list; being
 * private, it can be used only within this file.
 */
package im.vector.app.features.home.room.list.home

import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.Membership

/** Фильтр: только комнаты, в которых пользователь состоит (JOIN). */
private object DirectChatsMembershipFilter : (RoomSummaryQueryParams.Builder) -> Unit {
    override fun invoke(params: RoomSummaryQueryParams.Builder) {
        params.setMemberships(listOf(Membership.JOIN))
    }
}
