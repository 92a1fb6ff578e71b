// Stand-in for the Rust crypto bindings (uniffi runtime): serialises on the JVM, no native library.
package org.gallarel.rustcomponents.sdk.crypto

/** A pickled inbound group session with its room and origin. */
data class PickledInboundGroupSession(
    val pickle: String,
    val senderKey: String,
    val signingKey: Map<String, String>,
    val roomId: String,
    val forwardingChains: List<String>,
    val imported: Boolean,
    val backedUp: Boolean,
)
