// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

/** Turns the error buffer of a failed call into the call's exception type. */
interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(errorBuf: RustBuffer.ByValue): E
}
