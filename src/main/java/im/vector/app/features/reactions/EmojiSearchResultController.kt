/*
 * Builds one Epoxy row per search result, passing along the current query, and hands a tapped
 * row's emoji to listener.
 */
package im.vector.app.features.reactions

import com.airbnb.epoxy.TypedEpoxyController
import javax.inject.Inject

/**
 * Lists the emoji the reaction picker's search found; a tap tells [listener].
 */
class EmojiSearchResultController @Inject constructor() : TypedEpoxyController<EmojiSearchResultViewState>() {

    /**
     * Set by the picker; while null, taps do nothing.
     */
    var listener: ((String) -> Unit)? = null

    override fun buildModels(data: EmojiSearchResultViewState?) {
        // No data yet means no rows.
        data ?: return
        // Each item's name is its row id, which Epoxy uses to match rows between builds.
        data.results.forEach { item ->
            EmojiSearchResultItem_()
                    .id(item.name)
                    .emojiItem(item)
                    .currentQuery(data.query)
                    .onClickListener { listener?.invoke(item.emoji) }
                    .addTo(this)
        }
    }
}
