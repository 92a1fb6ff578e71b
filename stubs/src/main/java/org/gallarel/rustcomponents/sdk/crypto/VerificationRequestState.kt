// Stand-in for the Rust crypto bindings (uniffi runtime): serialises on the JVM, no native library.
package org.gallarel.rustcomponents.sdk.crypto

/** Where a verification request stands. */
sealed class VerificationRequestState {
    object Requested : VerificationRequestState()

    data class Ready(
        val theirMethods: List<String>,
        val ourMethods: List<String>,
    ) : VerificationRequestState()

    object Done : VerificationRequestState()

    data class Cancelled(
        val cancelInfo: CancelInfo,
    ) : VerificationRequestState()
}
