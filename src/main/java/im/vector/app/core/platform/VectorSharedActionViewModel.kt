package im.vector.app.core.platform

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow

/**
 * A view model kept by the activity, through which its screens send each other [VectorSharedAction]s.
 */
open class VectorSharedActionViewModel<T : VectorSharedAction> : ViewModel() {

    private val actions = PublishDataSource<T>()

    fun post(action: T) = actions.post(action)

    fun stream(): Flow<T> = actions.stream()
}
