// Stand-in for the Rust crypto bindings (uniffi runtime): serialises on the JVM, no native library.
package org.gallarel.rustcomponents.sdk.crypto

/** A verification flow, known by its handle. */
class Verification(
    @Suppress("UNUSED_PARAMETER") withHandle: UniffiWithHandle,
    private val handle: Long,
) {
    /** The handle to give to the other side; with no native side, objects share one handle. */
    fun uniffiCloneHandle(): Long = handle
}
