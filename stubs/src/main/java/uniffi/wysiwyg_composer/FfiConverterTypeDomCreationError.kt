// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

/** A 4-byte variant tag (1 HtmlParse, 2 MarkdownParse), then the message. */
object FfiConverterTypeDomCreationError : FfiConverterRustBuffer<DomCreationException> {
    override fun read(buf: ByteBuffer): DomCreationException = when (buf.getInt()) {
        1 -> DomCreationException.HtmlParse(FfiConverterString.read(buf))
        2 -> DomCreationException.MarkdownParse(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }

    override fun allocationSize(value: DomCreationException): ULong = 4UL + FfiConverterString.allocationSize(value.message.orEmpty())

    override fun write(value: DomCreationException, buf: ByteBuffer) {
        buf.putInt(if (value is DomCreationException.HtmlParse) 1 else 2)
        FfiConverterString.write(value.message.orEmpty(), buf)
    }
}
