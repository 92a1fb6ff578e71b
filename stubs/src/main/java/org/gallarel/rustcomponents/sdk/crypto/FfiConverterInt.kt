// Stand-in for the Rust crypto bindings (uniffi runtime): serialises on the JVM, no native library.
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterInt : FfiConverter<Int, Int> {
    override fun lift(value: Int): Int = value

    override fun lower(value: Int): Int = value

    override fun read(buf: ByteBuffer): Int = lift(buf.getInt())

    override fun allocationSize(value: Int): ULong = 4UL

    override fun write(value: Int, buf: ByteBuffer) {
        buf.putInt(value)
    }
}
