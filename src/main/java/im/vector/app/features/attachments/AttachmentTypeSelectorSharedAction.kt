package im.vector.app.features.attachments

import im.vector.app.core.platform.VectorSharedAction

/**
 * What the attachment sheet tells the composer.
 */
sealed class AttachmentTypeSelectorSharedAction : VectorSharedAction {
    /** The user picked [attachmentType] in the sheet. */
    data class SelectAttachmentTypeAction(val attachmentType: AttachmentType) : AttachmentTypeSelectorSharedAction()
}
