// Stand-in for the Rust crypto bindings (uniffi runtime): serialises on the JVM, no native library.
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * Strings: lowered as their bare UTF-8 bytes; inside a buffer as a 4-byte length then the bytes.
 */
object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): String = String(value.data, Charsets.UTF_8)

    override fun lower(value: String): RustBuffer.ByValue = RustBuffer.ByValue(value.toByteArray(Charsets.UTF_8))

    override fun read(buf: ByteBuffer): String {
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return String(bytes, Charsets.UTF_8)
    }

    override fun allocationSize(value: String): ULong = 4UL + value.toByteArray(Charsets.UTF_8).size.toULong()

    override fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}
