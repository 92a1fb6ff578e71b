package im.vector.app.features.home.room.detail.composer

import im.vector.app.features.analytics.errors.ErrorTracker

/** Corresponds to `(Throwable) -> Unit`, forwarding errors to [ErrorTracker.trackError]. */
internal class ErrorTrackerFunction(private val errorTracker: ErrorTracker) : (Throwable) -> Unit {
    /**
     * Every error passed in is reported; nothing is filtered or rethrown here.
     */
    override fun invoke(error: Throwable) {
        errorTracker.trackError(error)
    }
}
