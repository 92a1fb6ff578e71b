// Stand-in for the Rust crypto bindings (uniffi runtime): serialises on the JVM, no native library.
package org.gallarel.rustcomponents.sdk.crypto

/** Marks the constructor that wraps an existing object handle. */
object UniffiWithHandle
