package im.vector.app.features.autocomplete.room

import javax.inject.Inject

/**
 * Offers the rooms whose aliases match what is typed after '#'; so far only the constructor its injectors need.
 */
class AutocompleteRoomPresenter @Inject constructor()
