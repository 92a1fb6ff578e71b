package im.vector.app.features.reactions.data

/**
 * One emoji of the picker: the [emoji] itself, its [name] and the [keywords] a search matches.
 */
data class EmojiItem(
        val name: String,
        val emoji: String,
        val keywords: List<String> = emptyList(),
)
