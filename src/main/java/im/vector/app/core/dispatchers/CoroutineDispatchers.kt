package im.vector.app.core.dispatchers

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the app's own background work runs on.
 */
class CoroutineDispatchers @Inject constructor() {
    val io: CoroutineDispatcher = Dispatchers.IO
    val computation: CoroutineDispatcher = Dispatchers.Default
    val main: CoroutineDispatcher = Dispatchers.Main
}
