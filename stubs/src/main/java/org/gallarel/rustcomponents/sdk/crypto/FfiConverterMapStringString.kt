// Stand-in for the Rust crypto bindings (uniffi runtime): serialises on the JVM, no native library.
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * A map: a 4-byte count, then each key followed by its value.
 */
object FfiConverterMapStringString : FfiConverterRustBuffer<Map<String, String>> {
    override fun read(buf: ByteBuffer): Map<String, String> {
        val len = buf.getInt()
        val map = LinkedHashMap<String, String>(len)
        repeat(len) {
            val k = FfiConverterString.read(buf)
            map[k] = FfiConverterString.read(buf)
        }
        return map
    }

    override fun allocationSize(value: Map<String, String>): ULong =
        4UL + value.entries.sumOf { FfiConverterString.allocationSize(it.key) + FfiConverterString.allocationSize(it.value) }

    override fun write(value: Map<String, String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterString.write(v, buf)
        }
    }
}
