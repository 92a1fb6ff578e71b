package im.vector.app.features.autocomplete.command

import javax.inject.Inject

/**
 * Decides when the composer offers slash-command completion.
 */
class CommandAutocompletePolicy @Inject constructor() {
    /** Commands are completed while the first word of the message is typed. */
    fun shouldAutocomplete(text: CharSequence, tokenStart: Int): Boolean = tokenStart == 0 && text.startsWith("/")
}
