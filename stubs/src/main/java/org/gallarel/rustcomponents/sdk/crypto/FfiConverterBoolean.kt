// Stand-in for the Rust crypto bindings (uniffi runtime): serialises on the JVM, no native library.
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    override fun lift(value: Byte): Boolean = value.toInt() != 0

    override fun lower(value: Boolean): Byte = if (value) 1.toByte() else 0.toByte()

    override fun read(buf: ByteBuffer): Boolean = lift(buf.get())

    override fun allocationSize(value: Boolean): ULong = 1UL

    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}
