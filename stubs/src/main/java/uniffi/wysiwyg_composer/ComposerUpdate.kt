// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

/** The composer's content and selection after a change, for the editor to show. */
data class ComposerUpdate(
    val replacementHtml: String,
    val startUtf16Codeunit: UInt,
    val endUtf16Codeunit: UInt,
)
