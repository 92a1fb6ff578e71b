package im.vector.app.features.attachments

import com.airbnb.mvrx.MavericksState

/**
 * What the attachment sheet shows: the kinds of attachment it offers, in order.
 */
data class AttachmentTypeSelectorViewState(
        val attachmentTypes: List<AttachmentType> = AttachmentType.values().toList(),
) : MavericksState
