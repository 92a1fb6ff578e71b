package im.vector.app.core.platform

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A stream of values delivered only to the collectors present when each value is posted.
 */
class PublishDataSource<T> {

    private val flow = MutableSharedFlow<T>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun post(value: T) {
        flow.tryEmit(value)
    }

    fun stream(): Flow<T> = flow
}
