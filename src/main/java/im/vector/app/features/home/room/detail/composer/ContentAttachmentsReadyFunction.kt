/*
 * Wraps the composer fragment as a function value that hands a list of prepared attachments to its
 * onContentAttachmentsReady method, unchanged.
 */
package im.vector.app.features.home.room.detail.composer

import org.gallarel.android.sdk.api.session.content.ContentAttachmentData

/** Corresponds to `(List<ContentAttachmentData>) -> Unit`, forwarding processed attachments to [MessageComposerFragment]. */
internal class ContentAttachmentsReadyFunction(private val fragment: MessageComposerFragment) : (List<ContentAttachmentData>) -> Unit {
    /**
     * The list is forwarded as given, including when it is empty.
     */
    override fun invoke(attachments: List<ContentAttachmentData>) {
        fragment.onContentAttachmentsReady(attachments)
    }
}
