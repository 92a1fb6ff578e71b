/*
 * Sorts invited rooms ahead of all others; rooms with the same invite status compare equal.
 */
package im.vector.app.features.home.room.list.home

import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

internal class InvitesFirstComparator : Comparator<RoomSummary> {
    override fun compare(o1: RoomSummary, o2: RoomSummary): Int {
        // The operands are swapped: an invite o1 against a non-invite o2 gives
        // compareValues(false, true), which is negative.
        return compareValues(
                o2.membership == Membership.INVITE,
                o1.membership == Membership.INVITE
        )
    }
}
