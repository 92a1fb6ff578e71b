// Stand-in for the Rust crypto bindings (uniffi runtime): serialises on the JVM, no native library.
package org.gallarel.rustcomponents.sdk.crypto

/** The body of a dehydrated-device upload. */
data class UploadDehydratedDeviceRequest(
    val body: String,
)
