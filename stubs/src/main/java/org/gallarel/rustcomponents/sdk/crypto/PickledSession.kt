// Stand-in for the Rust crypto bindings (uniffi runtime): serialises on the JVM, no native library.
package org.gallarel.rustcomponents.sdk.crypto

/** A pickled Olm session with its times of creation and last use. */
data class PickledSession(
    val pickle: String,
    val senderKey: String,
    val createdUsingFallbackKey: Boolean,
    val creationTime: ULong,
    val lastUseTime: ULong,
)
