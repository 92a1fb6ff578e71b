/*
 * Registers the update check with WorkManager as one immediate run plus a run repeated every two
 * hours, both allowed only on a connected network. Each kind is kept to a single instance by its
 * unique name, so schedule can be called repeatedly.
 */
package im.vector.app.features.updates

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import timber.log.Timber

object AppUpdateWorkScheduler {
    private const val UNIQUE_ONE_TIME_WORK_NAME = "app_update_check"
    private const val UNIQUE_PERIODIC_WORK_NAME = "app_update_periodic_check"

    fun schedule(context: Context) {
        val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        val request = OneTimeWorkRequestBuilder<AppUpdateCheckWorker>()
                .setConstraints(constraints)
                .build()
        // REPLACE cancels any pending or running one-time check under this name, so each call
        // starts a fresh check.
        WorkManager.getInstance(context).enqueueUniqueWork(UNIQUE_ONE_TIME_WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        val periodicRequest = PeriodicWorkRequestBuilder<AppUpdateCheckWorker>(
                repeatInterval = 2,
                repeatIntervalTimeUnit = TimeUnit.HOURS
        )
                .setConstraints(constraints)
                .build()
        // KEEP leaves an existing periodic check in place, so repeated calls do not reset its
        // two-hour period.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                UNIQUE_PERIODIC_WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                periodicRequest
        )
        Timber.d("App update check has been scheduled")
    }
}
