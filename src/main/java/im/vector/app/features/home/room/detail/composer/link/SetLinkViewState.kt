package im.vector.app.features.home.room.detail.composer.link

import com.airbnb.mvrx.MavericksState

/**
 * State of the rich composer's link dialog: the link the selection already has, if any.
 */
data class SetLinkViewState(
        val initialLink: String? = null,
) : MavericksState
