package im.vector.app.features.autocomplete.emoji

import javax.inject.Inject

/**
 * Offers the emojis whose names match what is typed after ':'; so far only the constructor its injectors need.
 */
class AutocompleteEmojiPresenter @Inject constructor()
