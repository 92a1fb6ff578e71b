// Stand-in for the Rust crypto bindings (uniffi runtime): serialises on the JVM, no native library.
package org.gallarel.rustcomponents.sdk.crypto

/** How a key is derived from a passphrase. */
data class PassphraseInfo(
    val privateKeySalt: String,
    val privateKeyIterations: Int,
)
