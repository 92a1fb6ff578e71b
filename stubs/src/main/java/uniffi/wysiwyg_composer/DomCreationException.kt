// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

/** The content given to the composer could not be built. */
sealed class DomCreationException(message: String) : kotlin.Exception(message) {
    class HtmlParse(message: String) : DomCreationException(message)

    class MarkdownParse(message: String) : DomCreationException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<DomCreationException> {
        override fun lift(errorBuf: RustBuffer.ByValue): DomCreationException = FfiConverterTypeDomCreationError.lift(errorBuf)
    }
}
