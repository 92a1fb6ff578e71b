package im.vector.app.features.home.room.detail.composer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits true if the message composer is in full screen mode.
 *
 * @param source The [Flow] of [MessageComposerViewState] to be observed.
 */
class FullScreenFlow(private val source: Flow<MessageComposerViewState>) : Flow<Boolean> {
    /**
     * Emits once per source state, even when isFullScreen is unchanged. Each collect re-collects
     * source.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(FullScreenFlowCollector(collector))
    }
}
