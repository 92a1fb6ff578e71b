/*
 * Collects in the view lifecycle's scope: collection is cancelled when the view drops below
 * STARTED, restarts when it returns to STARTED, and ends with the view.
 */
package im.vector.app.core.platform

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects [events] into [observer] while the fragment's view is started.
 */
internal fun <T> Fragment.collectWhileViewStarted(events: Flow<T>, observer: (T) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            events.collect { observer(it) }
        }
    }
}
