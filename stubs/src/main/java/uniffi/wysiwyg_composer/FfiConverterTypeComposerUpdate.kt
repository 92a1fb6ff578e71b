// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

/** The html, then the selection's two ends. */
object FfiConverterTypeComposerUpdate : FfiConverterRustBuffer<ComposerUpdate> {
    override fun read(buf: ByteBuffer): ComposerUpdate = ComposerUpdate(
        replacementHtml = FfiConverterString.read(buf),
        startUtf16Codeunit = FfiConverterUInt.read(buf),
        endUtf16Codeunit = FfiConverterUInt.read(buf),
    )

    override fun allocationSize(value: ComposerUpdate): ULong =
        FfiConverterString.allocationSize(value.replacementHtml) +
            FfiConverterUInt.allocationSize(value.startUtf16Codeunit) +
            FfiConverterUInt.allocationSize(value.endUtf16Codeunit)

    override fun write(value: ComposerUpdate, buf: ByteBuffer) {
        FfiConverterString.write(value.replacementHtml, buf)
        FfiConverterUInt.write(value.startUtf16Codeunit, buf)
        FfiConverterUInt.write(value.endUtf16Codeunit, buf)
    }
}
