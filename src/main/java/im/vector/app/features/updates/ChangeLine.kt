package im.vector.app.features.updates

/**
 * Formatted lines of an update changelog (titles and bullet items).
 */
sealed interface ChangeLine {
    data class Title(val text: String) : ChangeLine

    data class Item(
        val text: String,
        val isNew: Boolean,
    ) : ChangeLine
}
