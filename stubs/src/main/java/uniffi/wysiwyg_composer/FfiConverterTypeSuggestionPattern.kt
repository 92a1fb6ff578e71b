// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

/** Key, text, then the two ends. */
object FfiConverterTypeSuggestionPattern : FfiConverterRustBuffer<SuggestionPattern> {
    override fun read(buf: ByteBuffer): SuggestionPattern = SuggestionPattern(
        key = FfiConverterString.read(buf),
        text = FfiConverterString.read(buf),
        start = FfiConverterUInt.read(buf),
        end = FfiConverterUInt.read(buf),
    )

    override fun allocationSize(value: SuggestionPattern): ULong =
        FfiConverterString.allocationSize(value.key) +
            FfiConverterString.allocationSize(value.text) +
            FfiConverterUInt.allocationSize(value.start) +
            FfiConverterUInt.allocationSize(value.end)

    override fun write(value: SuggestionPattern, buf: ByteBuffer) {
        FfiConverterString.write(value.key, buf)
        FfiConverterString.write(value.text, buf)
        FfiConverterUInt.write(value.start, buf)
        FfiConverterUInt.write(value.end, buf)
    }
}
