// Stand-in for the Rust crypto bindings (uniffi runtime): serialises on the JVM, no native library.
package org.gallarel.rustcomponents.sdk.crypto

/** Failure of a public-key decryption. */
sealed class PkDecryptionException(message: String) : Exception(message) {
    class Olm(message: String) : PkDecryptionException(message)
}
