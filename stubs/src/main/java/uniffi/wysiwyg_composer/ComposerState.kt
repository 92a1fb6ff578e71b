// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

/** The composer's current content and selection. */
data class ComposerState(
    val html: String,
    val start: UInt,
    val end: UInt,
)
