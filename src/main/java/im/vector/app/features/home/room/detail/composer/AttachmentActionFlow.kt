/*
 * Wraps source as a cold filtered flow: each collect call collects source again through an
 * AttachmentActionFlowCollector, which drops every other action type. Errors and cancellation from
 * source pass straight through.
 */
package im.vector.app.features.home.room.detail.composer

import im.vector.app.features.attachments.AttachmentTypeSelectorSharedAction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits only the [AttachmentTypeSelectorSharedAction.SelectAttachmentTypeAction] items of [source].
 */
class AttachmentActionFlow(val source: Flow<AttachmentTypeSelectorSharedAction>) : Flow<AttachmentTypeSelectorSharedAction> {
    override suspend fun collect(collector: FlowCollector<AttachmentTypeSelectorSharedAction>) {
        source.collect(AttachmentActionFlowCollector(collector))
    }
}
