package im.vector.app.features.analytics.errors

import timber.log.Timber
import javax.inject.Inject

/**
 * Reports the errors that screens catch; they go to the app's log.
 */
class ErrorTracker @Inject constructor() {

    fun trackError(throwable: Throwable) {
        Timber.e(throwable, "Tracked error")
    }
}
