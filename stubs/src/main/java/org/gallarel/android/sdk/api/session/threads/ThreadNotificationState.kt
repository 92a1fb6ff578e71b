// Stands in for the SDK's unread state of a thread.
package org.gallarel.android.sdk.api.session.threads

enum class ThreadNotificationState {
    NO_NEW_MESSAGE,
    NEW_MESSAGE,
    NEW_HIGHLIGHTED_MESSAGE
}
