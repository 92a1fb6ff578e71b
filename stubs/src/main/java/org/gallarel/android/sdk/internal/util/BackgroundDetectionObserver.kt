// Stands in for the SDK's app foreground/background tracker.
package org.gallarel.android.sdk.internal.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArraySet

class BackgroundDetectionObserver : DefaultLifecycleObserver {

    interface Listener {
        fun onMoveToForeground()
        fun onMoveToBackground()
    }

    private val listeners = CopyOnWriteArraySet<Listener>()

    var isInBackground: Boolean = true
        private set

    fun register(listener: Listener) {
        listeners.add(listener)
    }

    fun unregister(listener: Listener) {
        listeners.remove(listener)
    }

    override fun onStart(owner: LifecycleOwner) {
        isInBackground = false
        listeners.forEach { it.onMoveToForeground() }
    }

    override fun onStop(owner: LifecycleOwner) {
        isInBackground = true
        listeners.forEach { it.onMoveToBackground() }
    }
}
