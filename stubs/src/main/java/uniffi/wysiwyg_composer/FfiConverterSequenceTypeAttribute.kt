// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

/**
 * A list: a 4-byte count, then each item.
 */
object FfiConverterSequenceTypeAttribute : FfiConverterRustBuffer<List<Attribute>> {
    override fun read(buf: ByteBuffer): List<Attribute> = List(buf.getInt()) { FfiConverterTypeAttribute.read(buf) }

    override fun allocationSize(value: List<Attribute>): ULong = 4UL + value.sumOf { FfiConverterTypeAttribute.allocationSize(it) }

    override fun write(value: List<Attribute>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeAttribute.write(it, buf) }
    }
}
