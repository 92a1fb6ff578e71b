// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

/** The actions the composer offers, each with an [ActionState]. */
enum class ComposerAction {
    BOLD, ITALIC, STRIKE_THROUGH, UNDERLINE, INLINE_CODE, LINK, UNDO, REDO,
    ORDERED_LIST, UNORDERED_LIST, INDENT, UNINDENT, CODE_BLOCK, QUOTE,
}
