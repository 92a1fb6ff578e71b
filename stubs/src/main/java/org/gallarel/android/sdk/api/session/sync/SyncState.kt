// Stands in for the SDK's sync state: whether the session's sync loop runs or waits for the network.
package org.gallarel.android.sdk.api.session.sync

sealed class SyncState {
    /** Syncing with the homeserver. */
    object Running : SyncState()

    /** The device has no network, so the sync waits. */
    object NoNetwork : SyncState()
}
