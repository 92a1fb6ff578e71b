package im.vector.app.features.html

import javax.inject.Inject

/**
 * Drops the line-breaking white space between HTML tags and the white space at the ends of a
 * message's HTML body, which would otherwise show as blank lines.
 */
class VectorHtmlCompressor @Inject constructor() {

    fun compress(html: String): String = html.trim().replace(BETWEEN_TAGS, "><")

    private companion object {
        val BETWEEN_TAGS = Regex(">\\s*\\n\\s*<")
    }
}
