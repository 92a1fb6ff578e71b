// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

/** An extra HTML attribute on a link or mention. */
data class Attribute(
    val key: String,
    val value: String,
)
