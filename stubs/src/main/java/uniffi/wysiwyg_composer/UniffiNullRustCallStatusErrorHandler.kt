// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

/** For calls that declare no error: any failure is an [InternalException]. */
internal object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(errorBuf: RustBuffer.ByValue): InternalException {
        return InternalException("Unexpected error: " + FfiConverterString.lift(errorBuf))
    }
}
