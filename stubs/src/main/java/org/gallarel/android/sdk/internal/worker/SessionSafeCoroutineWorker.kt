// Stand-in for the SDK's base of the workers that run for a session.
package org.gallarel.android.sdk.internal.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.squareup.moshi.JsonClass

/** A worker that runs for one session. */
abstract class SessionSafeCoroutineWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    /** What a failed worker leaves for the next worker of its chain. */
    @JsonClass(generateAdapter = true)
    data class ErrorData(
        val sessionId: String,
        val lastFailureMessage: String? = null,
    )
}
