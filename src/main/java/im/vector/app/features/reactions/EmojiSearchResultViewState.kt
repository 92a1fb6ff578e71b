package im.vector.app.features.reactions

import com.airbnb.mvrx.MavericksState
import im.vector.app.features.reactions.data.EmojiItem

/**
 * The reaction picker's search: the [query] typed and the emoji it finds.
 */
data class EmojiSearchResultViewState(
        val query: String = "",
        val results: List<EmojiItem> = emptyList(),
) : MavericksState
