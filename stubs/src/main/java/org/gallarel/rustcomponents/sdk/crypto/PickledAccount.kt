// Stand-in for the Rust crypto bindings (uniffi runtime): serialises on the JVM, no native library.
package org.gallarel.rustcomponents.sdk.crypto

/** A pickled Olm account with its owner. */
data class PickledAccount(
    val userId: String,
    val deviceId: String,
    val pickle: String,
    val shared: Boolean,
    val uploadedSignedKeyCount: Long,
)
