// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

/** What a link action does at the current selection. */
sealed class LinkAction {
    /** Nothing selected: the link needs a text. */
    object CreateWithText : LinkAction()

    /** Text selected: the link goes on it. */
    object Create : LinkAction()

    /** The selection is in a link to [url]. */
    data class Edit(val url: String) : LinkAction()
}
