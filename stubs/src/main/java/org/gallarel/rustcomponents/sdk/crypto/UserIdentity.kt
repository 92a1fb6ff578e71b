// Stand-in for the Rust crypto bindings (uniffi runtime): serialises on the JVM, no native library.
package org.gallarel.rustcomponents.sdk.crypto

/** The cross-signing identity of our own user or of another user. */
sealed class UserIdentity {
    data class Own(
        val userId: String,
        val trustsOurOwnDevice: Boolean,
        val masterKey: String,
        val userSigningKey: String,
        val selfSigningKey: String,
        val hasVerificationViolation: Boolean,
    ) : UserIdentity()

    data class Other(
        val userId: String,
        val masterKey: String,
        val selfSigningKey: String,
        val hasVerificationViolation: Boolean,
    ) : UserIdentity()
}
