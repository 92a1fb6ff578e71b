// Stands in for the SDK's thread summary of a root event.
package org.gallarel.android.sdk.api.session.threads

data class ThreadDetails(
        val isRootThread: Boolean = false,
        val numberOfThreads: Int = 0,
        val lastMessageTimestamp: Long? = null,
        val isThread: Boolean = false,
        val threadNotificationState: ThreadNotificationState = ThreadNotificationState.NO_NEW_MESSAGE
)
