/*
 * Wraps a plain Kotlin function as a LiveData Observer and forwards each new value to it.
 */
package im.vector.app.features.home.room.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter<T>(
        private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    // Any observer wrapping the same function counts as equal
    override fun equals(other: Any?): Boolean {
        // Comparing by delegate lets an equals-based lookup match an observer registered through
        // another adapter instance for the same function.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * The hash follows the delegate so that it stays consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
