// Stand-in for the Rust crypto bindings (uniffi runtime): serialises on the JVM, no native library.
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterLong : FfiConverter<Long, Long> {
    override fun lift(value: Long): Long = value

    override fun lower(value: Long): Long = value

    override fun read(buf: ByteBuffer): Long = lift(buf.getLong())

    override fun allocationSize(value: Long): ULong = 8UL

    override fun write(value: Long, buf: ByteBuffer) {
        buf.putLong(value)
    }
}
