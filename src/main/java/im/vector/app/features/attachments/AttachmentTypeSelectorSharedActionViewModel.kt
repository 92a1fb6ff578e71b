package im.vector.app.features.attachments

import im.vector.app.core.platform.VectorSharedActionViewModel

/**
 * Carries the attachment sheet's choice to the composer; kept by the activity.
 */
class AttachmentTypeSelectorSharedActionViewModel : VectorSharedActionViewModel<AttachmentTypeSelectorSharedAction>()
