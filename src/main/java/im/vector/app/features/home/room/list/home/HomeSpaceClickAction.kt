package im.vector.app.features.home.room.list.home

/**
 * Azione di click su un chip spazio: seleziona lo spazio corrispondente.
 */
internal class HomeSpaceClickAction(
    private val onSpaceSelected: (String) -> Unit,
    private val space: HomeSpaceChipUiModel
) : () -> Unit {
    /** Gestisce un'azione utente sulla chip/filter item. */
    override fun invoke() {
        // Always passes a non-null roomId. Clearing the space is left to the ALL filter action.
        onSpaceSelected(space.roomId)
    }
}
