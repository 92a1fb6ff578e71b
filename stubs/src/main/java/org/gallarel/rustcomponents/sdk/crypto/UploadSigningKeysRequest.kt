// Stand-in for the Rust crypto bindings (uniffi runtime): serialises on the JVM, no native library.
package org.gallarel.rustcomponents.sdk.crypto

/** The three cross-signing keys to upload, each as JSON. */
data class UploadSigningKeysRequest(
    val masterKey: String,
    val selfSigningKey: String,
    val userSigningKey: String,
)
