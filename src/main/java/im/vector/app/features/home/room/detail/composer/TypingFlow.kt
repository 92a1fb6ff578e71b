package im.vector.app.features.home.room.detail.composer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether each text from [source] is non-empty.
 */
class TypingFlow(val source: Flow<CharSequence>) : Flow<Boolean> {
    /**
     * Each collect re-collects source. Repeated values are not deduplicated, so identical booleans
     * may follow each other.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(TypingFlowCollector(collector))
    }
}
