// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

/** The html, then the selection's two ends. */
object FfiConverterTypeComposerState : FfiConverterRustBuffer<ComposerState> {
    override fun read(buf: ByteBuffer): ComposerState = ComposerState(
        html = FfiConverterString.read(buf),
        start = FfiConverterUInt.read(buf),
        end = FfiConverterUInt.read(buf),
    )

    override fun allocationSize(value: ComposerState): ULong =
        FfiConverterString.allocationSize(value.html) +
            FfiConverterUInt.allocationSize(value.start) +
            FfiConverterUInt.allocationSize(value.end)

    override fun write(value: ComposerState, buf: ByteBuffer) {
        FfiConverterString.write(value.html, buf)
        FfiConverterUInt.write(value.start, buf)
        FfiConverterUInt.write(value.end, buf)
    }
}
