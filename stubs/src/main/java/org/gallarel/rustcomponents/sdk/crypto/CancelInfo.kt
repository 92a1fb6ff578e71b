// Stand-in for the Rust crypto bindings (uniffi runtime): serialises on the JVM, no native library.
package org.gallarel.rustcomponents.sdk.crypto

/** Why and by whom a verification was cancelled. */
data class CancelInfo(
    val reason: String,
    val cancelCode: String,
    val cancelledByUs: Boolean,
)
