/*
 * Generic downstream collector used by AttachmentActionFlow to forward only select-attachment-type
 * actions.
 */
package im.vector.app.features.home.room.detail.composer

import im.vector.app.features.attachments.AttachmentTypeSelectorSharedAction

import kotlinx.coroutines.flow.FlowCollector

class AttachmentActionFlowCollector<T>(
        val collector: FlowCollector<AttachmentTypeSelectorSharedAction.SelectAttachmentTypeAction>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is unconstrained, so this runtime check both filters and smart-casts the value.
        if (value is AttachmentTypeSelectorSharedAction.SelectAttachmentTypeAction) {
            collector.emit(value)
        }
    }
}
