package im.vector.app.features.autocomplete.emoji

import im.vector.app.features.reactions.data.EmojiDataSource
import im.vector.app.features.reactions.data.EmojiItem
import javax.inject.Inject

/**
 * Offers the emojis whose names match what is typed after ':', from the emoji data the reaction search uses.
 */
class AutocompleteEmojiPresenter @Inject constructor(
        private val emojiDataSource: EmojiDataSource,
) {

    /** The emoji whose name or a keyword contains [query]. */
    fun getEmojis(query: String): List<EmojiItem> = emojiDataSource.filterWith(query)
}
