// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

/** An object whose resources are freed by [destroy]. */
interface Disposable {
    fun destroy()
}
