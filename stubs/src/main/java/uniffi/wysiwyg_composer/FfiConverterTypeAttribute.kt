// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

/** Key, then value. */
object FfiConverterTypeAttribute : FfiConverterRustBuffer<Attribute> {
    override fun read(buf: ByteBuffer): Attribute = Attribute(
        key = FfiConverterString.read(buf),
        value = FfiConverterString.read(buf),
    )

    override fun allocationSize(value: Attribute): ULong =
        FfiConverterString.allocationSize(value.key) +
            FfiConverterString.allocationSize(value.value)

    override fun write(value: Attribute, buf: ByteBuffer) {
        FfiConverterString.write(value.key, buf)
        FfiConverterString.write(value.value, buf)
    }
}
