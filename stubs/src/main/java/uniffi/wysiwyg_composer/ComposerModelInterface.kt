// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

/**
 * The composer's calls: editing, formatting, selection and reading the content.
 */
interface ComposerModelInterface {
    fun actionStates(): Map<ComposerAction, ActionState>
    fun backspace(): ComposerUpdate
    fun bold(): ComposerUpdate
    fun clear(): ComposerUpdate
    fun codeBlock(): ComposerUpdate
    fun debugPanic()
    fun delete(): ComposerUpdate
    fun deleteIn(start: UInt, end: UInt): ComposerUpdate
    fun enter(): ComposerUpdate
    fun getContentAsHtml(): String
    fun getContentAsMarkdown(): String
    fun getContentAsMessageHtml(): String
    fun getContentAsMessageMarkdown(): String
    fun getContentAsPlainText(): String
    fun getCurrentDomState(): ComposerState
    fun getLinkAction(): LinkAction
    fun getMentionsState(): MentionsState
    fun indent(): ComposerUpdate
    fun inlineCode(): ComposerUpdate
    fun insertAtRoomMention(): ComposerUpdate
    fun insertAtRoomMentionAtSuggestion(suggestion: SuggestionPattern): ComposerUpdate
    fun insertMention(url: String, text: String, attributes: List<Attribute>): ComposerUpdate
    fun insertMentionAtSuggestion(url: String, text: String, suggestion: SuggestionPattern, attributes: List<Attribute>): ComposerUpdate
    fun italic(): ComposerUpdate
    fun orderedList(): ComposerUpdate
    fun quote(): ComposerUpdate
    fun redo(): ComposerUpdate
    fun removeLinks(): ComposerUpdate
    fun replaceText(newText: String): ComposerUpdate
    fun replaceTextIn(newText: String, start: UInt, end: UInt): ComposerUpdate
    fun replaceTextSuggestion(newText: String, suggestion: SuggestionPattern, appendSpace: Boolean): ComposerUpdate
    fun select(startUtf16Codeunit: UInt, endUtf16Codeunit: UInt): ComposerUpdate
    @Throws(DomCreationException::class)
    fun setContentFromHtml(html: String): ComposerUpdate
    @Throws(DomCreationException::class)
    fun setContentFromMarkdown(markdown: String): ComposerUpdate
    fun setCustomSuggestionPatterns(customSuggestionPatterns: List<String>)
    fun setLink(url: String, attributes: List<Attribute>): ComposerUpdate
    fun setLinkWithText(url: String, text: String, attributes: List<Attribute>): ComposerUpdate
    fun strikeThrough(): ComposerUpdate
    fun toExampleFormat(): String
    fun toTree(): String
    fun underline(): ComposerUpdate
    fun undo(): ComposerUpdate
    fun unindent(): ComposerUpdate
    fun unorderedList(): ComposerUpdate
}
