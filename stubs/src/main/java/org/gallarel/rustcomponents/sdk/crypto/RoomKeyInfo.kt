// Stand-in for the Rust crypto bindings (uniffi runtime): serialises on the JVM, no native library.
package org.gallarel.rustcomponents.sdk.crypto

/** A room key received in a sync. */
data class RoomKeyInfo(
    val algorithm: String,
    val roomId: String,
    val senderKey: String,
    val sessionId: String,
)
