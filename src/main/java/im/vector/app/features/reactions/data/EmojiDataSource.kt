package im.vector.app.features.reactions.data

import android.content.Context
import im.vector.app.R
import org.json.JSONArray
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The emoji the reaction picker offers, read once from the app's emoji data (`res/raw/emoji_data`).
 */
@Singleton
class EmojiDataSource @Inject constructor(
        private val context: Context,
) {

    val rawData: List<EmojiItem> by lazy {
        val json = JSONArray(context.resources.openRawResource(R.raw.emoji_data).bufferedReader().use { it.readText() })
        (0 until json.length()).map { index ->
            val item = json.getJSONObject(index)
            val keywords = item.getJSONArray("keywords")
            EmojiItem(item.getString("name"), item.getString("emoji"), (0 until keywords.length()).map { keywords.getString(it) })
        }
    }

    /** The emoji whose name or a keyword contains [query]; all of them for a blank query. */
    fun filterWith(query: String): List<EmojiItem> {
        val search = query.trim().lowercase()
        if (search.isEmpty()) return rawData
        return rawData.filter { item -> item.name.contains(search) || item.keywords.any { it.contains(search) } }
    }
}
