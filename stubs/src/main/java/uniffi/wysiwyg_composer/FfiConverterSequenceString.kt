// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

/**
 * A list: a 4-byte count, then each item.
 */
object FfiConverterSequenceString : FfiConverterRustBuffer<List<String>> {
    override fun read(buf: ByteBuffer): List<String> = List(buf.getInt()) { FfiConverterString.read(buf) }

    override fun allocationSize(value: List<String>): ULong = 4UL + value.sumOf { FfiConverterString.allocationSize(it) }

    override fun write(value: List<String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterString.write(it, buf) }
    }
}
