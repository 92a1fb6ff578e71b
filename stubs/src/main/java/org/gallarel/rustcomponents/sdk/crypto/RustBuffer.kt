// Stand-in for the Rust crypto bindings (uniffi runtime): serialises on the JVM, no native library.
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * A buffer of serialised values crossing the FFI boundary, held in a JVM byte array.
 */
open class RustBuffer(val data: ByteArray) {
    /** The form passed by value between the two sides. */
    class ByValue(data: ByteArray) : RustBuffer(data)

    fun asByteBuffer(): ByteBuffer = ByteBuffer.wrap(data)

    companion object {
        fun alloc(size: ULong): ByValue = ByValue(ByteArray(size.toInt()))
    }
}
