package im.vector.app.features.home.room.list.home

/**
 * Chiave stabile per i chip degli spazi nella riga dei filtri.
 */
internal class HomeSpaceChipKey(
    private val spaces: List<HomeSpaceChipUiModel>
) : (Int) -> Any {
    /** Restituisce la chiave del chip dello spazio alla posizione [index]. */
    override fun invoke(index: Int): Any {
        // Lazy list keys must be unique. The prefix keeps these apart from other keys; equal
        // roomIds would still collide.
        return "space_${spaces[index].roomId}"
    }
}
