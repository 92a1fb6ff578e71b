// Stand-in for the Rust crypto bindings (uniffi runtime): serialises on the JVM, no native library.
package org.gallarel.rustcomponents.sdk.crypto

/** A verification request to send, to a device or into a room. */
sealed class OutgoingVerificationRequest {
    data class ToDevice(
        val requestId: String,
        val eventType: String,
        val body: String,
    ) : OutgoingVerificationRequest()

    data class InRoom(
        val requestId: String,
        val roomId: String,
        val eventType: String,
        val content: String,
    ) : OutgoingVerificationRequest()
}
