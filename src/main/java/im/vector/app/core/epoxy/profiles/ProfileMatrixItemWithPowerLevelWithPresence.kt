/*
 * Adds a presence line to the power-level row: bind runs the parent's binding first, then shows
 * online or offline.
 */
package im.vector.app.core.epoxy.profiles

import androidx.core.view.isVisible
import im.vector.app.R
import org.gallarel.android.sdk.api.session.presence.model.PresenceEnum
import org.gallarel.android.sdk.api.session.presence.model.UserPresence

/**
 * A [ProfileMatrixItemWithPowerLevel] that also tells whether the member is online, when
 * [showPresence].
 */
abstract class ProfileMatrixItemWithPowerLevelWithPresence : ProfileMatrixItemWithPowerLevel() {

    var showPresence: Boolean = true
    var userPresence: UserPresence? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val presence = userPresence
        // Hidden when showPresence is false or there is no presence; the text is still set
        // whenever presence exists.
        holder.presence.isVisible = showPresence && presence != null
        if (presence != null) {
            // Counts as online when the status is ONLINE or isCurrentlyActive is true; a null
            // isCurrentlyActive counts as false.
            val online = presence.presence == PresenceEnum.ONLINE || presence.isCurrentlyActive == true
            holder.presence.setText(if (online) R.string.room_member_profile_online else R.string.room_member_profile_offline)
        }
    }
}
