/*
 * Turns each collected MessageComposerViewState into its isFullScreen flag; any other value type
 * fails the cast with ClassCastException.
 */
package im.vector.app.features.home.room.detail.composer

import kotlinx.coroutines.flow.FlowCollector

class FullScreenFlowCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as MessageComposerViewState).isFullScreen)
    }
}
