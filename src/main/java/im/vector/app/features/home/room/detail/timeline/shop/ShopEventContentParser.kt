/*
 * Turns a loosely typed shop event body into a ShopContent, or into a Failure naming the first
 * check that failed. parseMap reads the top-level fields in a fixed order, then builds items and
 * prev/next actions through the read helpers. Those helpers accept any boxed number or a numeric
 * string and give null for anything else, so a wrong type counts as missing.
 */
package im.vector.app.features.home.room.detail.timeline.shop

import javax.inject.Inject

class ShopEventContentParser @Inject constructor() {

    fun parse(content: Map<String, Any>?): ShopContentParseResult = parseMap(content)

    private fun parseMap(content: Map<*, *>?): ShopContentParseResult {
        if (content == null) {
            return ShopContentParseResult.Failure("Content is not a JSON object")
        }
        // Each check returns at the first miss, so a body lacking both version and title reports
        // only "Missing version".
        val version = readInt(content, "version") ?: return ShopContentParseResult.Failure("Missing version")
        val title = readString(content, "title") ?: return ShopContentParseResult.Failure("Missing title")
        val balanceXp = readLong(content, "balance_xp") ?: return ShopContentParseResult.Failure("Missing balance_xp")
        val page = readInt(content, "page") ?: return ShopContentParseResult.Failure("Missing page")
        val pages = readInt(content, "pages") ?: return ShopContentParseResult.Failure("Missing pages")
        // Malformed entries are dropped here; the check below fails only when none survive, e.g.
        // when every entry lacks a price.
        val items = parseItems(content["items"])
        if (items.isEmpty()) {
            return ShopContentParseResult.Failure("Missing items")
        }
        // A missing or non-map actions value leaves prev and next null rather than failing.
        val actionsMap = content["actions"] as? Map<*, *>
        // page and pages are raised to at least 1 (0 or -2 becomes 1); page is not compared with
        // pages.
        return ShopContentParseResult.Success(
                ShopContent(
                        version = version,
                        title = title,
                        balanceXp = balanceXp,
                        page = page.coerceAtLeast(1),
                        pages = pages.coerceAtLeast(1),
                        items = items,
                        actions = ShopActions(
                                prev = parsePageAction(actionsMap?.get("prev")),
                                next = parsePageAction(actionsMap?.get("next")),
                        ),
                )
        )
    }

    /**
     * An item needs a nonblank id and label and a readable price; owned and enabled fall back to
     * false unless given as a boolean or exactly "true"/"false".
     */
    private fun parseItems(items: Any?): List<ShopItem> {
        return (items as? List<*>)?.mapNotNull { raw ->
            val item = raw as? Map<*, *> ?: return@mapNotNull null
            val id = readString(item, "id") ?: return@mapNotNull null
            val label = readString(item, "label") ?: return@mapNotNull null
            val price = readLong(item, "price") ?: return@mapNotNull null
            ShopItem(
                    id = id,
                    label = label,
                    price = price,
                    owned = readBoolean(item, "owned") ?: false,
                    enabled = readBoolean(item, "enabled") ?: false,
            )
        }.orEmpty()
    }

    /**
     * Only a map whose kind is exactly "page" and whose page is 1 or more becomes an action.
     */
    private fun parsePageAction(raw: Any?): ShopPageAction? {
        val action = raw as? Map<*, *> ?: return null
        val kind = readString(action, "kind") ?: return null
        if (kind != "page") {
            return null
        }
        val page = readInt(action, "page") ?: return null
        if (page < 1) {
            return null
        }
        return ShopPageAction(page = page)
    }

    /**
     * Trims first, so "  " and "" both read as missing.
     */
    private fun readString(map: Map<*, *>, key: String): String? =
            (map[key] as? String)?.trim()?.takeIf { it.isNotEmpty() }

    /**
     * Fractions truncate toward zero (2.9 gives 2); a string must be a plain integer, so "2.0"
     * reads as missing.
     */
    private fun readInt(map: Map<*, *>, key: String): Int? = when (val value = map[key]) {
        is Int -> value
        is Long -> value.toInt()
        is Float -> value.toInt()
        is Double -> value.toInt()
        is Number -> value.toInt()
        is String -> value.toIntOrNull()
        else -> null
    }

    private fun readLong(map: Map<*, *>, key: String): Long? = when (val value = map[key]) {
        is Int -> value.toLong()
        is Long -> value
        is Float -> value.toLong()
        is Double -> value.toLong()
        is Number -> value.toLong()
        is String -> value.toLongOrNull()
        else -> null
    }

    private fun readBoolean(map: Map<*, *>, key: String): Boolean? = when (val value = map[key]) {
        is Boolean -> value
        is String -> value.toBooleanStrictOrNull()
        else -> null
    }
}
