// Stands in for the SDK's sync request states: where the session's current sync request stands.
package org.gallarel.android.sdk.api.session.sync

sealed interface SyncRequestState {
    /** The states of an incremental sync request (one after the first sync). */
    sealed interface IncrementalSyncRequestState : SyncRequestState

    /** No request running. */
    object IncrementalSyncIdle : IncrementalSyncRequestState

    /** What the server delivered is being applied. */
    object IncrementalSyncParsing : IncrementalSyncRequestState

    /** The last request's delivery has been applied. */
    object IncrementalSyncDone : IncrementalSyncRequestState
}
