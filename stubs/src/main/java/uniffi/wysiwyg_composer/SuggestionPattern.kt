// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

/** A pattern being typed (such as "@ali") that a suggestion may replace, at [start]..[end]. */
data class SuggestionPattern(
    val key: String,
    val text: String,
    val start: UInt,
    val end: UInt,
)
