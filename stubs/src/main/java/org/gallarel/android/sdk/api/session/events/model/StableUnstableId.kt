// Stands in for the SDK's pair of names of an event type: the spec's stable one and the unstable
// one used before it.
package org.gallarel.android.sdk.api.session.events.model

data class StableUnstableId(val stable: String, val unstable: String) {
    val values = listOf(stable, unstable)
}
