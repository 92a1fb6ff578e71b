// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

/** An unexpected failure inside a call. */
class InternalException(message: String) : kotlin.Exception(message)
