package im.vector.app.features.autocomplete.command

import javax.inject.Inject

/**
 * Decides when the composer offers slash-command completion; so far only the constructor its injectors need.
 */
class CommandAutocompletePolicy @Inject constructor()
