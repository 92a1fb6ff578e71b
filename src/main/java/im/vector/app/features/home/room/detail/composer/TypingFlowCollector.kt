/*
 * Emits true for each non-empty CharSequence and false for an empty one; any other value type
 * fails the cast.
 */
package im.vector.app.features.home.room.detail.composer

import kotlinx.coroutines.flow.FlowCollector

class TypingFlowCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as CharSequence).isNotEmpty())
    }
}
