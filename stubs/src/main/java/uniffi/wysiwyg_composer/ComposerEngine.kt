// Stand-in for the rich-text composer's native model: keeps one composer's text on the JVM.
package uniffi.wysiwyg_composer

/**
 * The content of one composer: characters with their inline formats and link, a selection in
 * UTF-16 code units, an optional block kind (list, quote, code block) for the whole content, and
 * undo/redo history.
 */
internal class ComposerEngine {
    private data class Link(val url: String, val attributes: List<Attribute>)
    private data class Cell(val ch: Char, val formats: Set<ComposerAction>, val link: Link?)
    private data class Snapshot(val cells: List<Cell>, val start: Int, val end: Int, val block: ComposerAction?)

    private var cells = mutableListOf<Cell>()
    private var start = 0
    private var end = 0
    private var block: ComposerAction? = null
    private var typingFormats: Set<ComposerAction>? = null
    private val undoStack = ArrayDeque<Snapshot>()
    private val redoStack = ArrayDeque<Snapshot>()
    /**
     * Nothing in this class reads these patterns, so typed text is never matched against them. The
     * real composer uses custom suggestion patterns to report a suggestion at the cursor in its
     * updates.
     */
    var suggestionPatterns: List<String> = emptyList()

    private val lo get() = minOf(start, end)
    private val hi get() = maxOf(start, end)

    private fun snapshot() = Snapshot(cells.toList(), start, end, block)

    private fun restore(s: Snapshot) {
        cells = s.cells.toMutableList()
        start = s.start
        end = s.end
        block = s.block
        typingFormats = null
    }

    private fun edit(change: () -> Unit): ComposerUpdate {
        undoStack.addLast(snapshot())
        redoStack.clear()
        change()
        return update()
    }

    private fun clamp(i: Int) = i.coerceIn(0, cells.size)

    private fun formatsAtCursor(): Set<ComposerAction> =
        typingFormats ?: cells.getOrNull(lo - 1)?.formats ?: emptySet()

    private fun replace(from: Int, to: Int, text: String, link: Link? = null) {
        val s = clamp(minOf(from, to))
        val e = clamp(maxOf(from, to))
        val formats = formatsAtCursor()
        repeat(e - s) { cells.removeAt(s) }
        cells.addAll(s, text.map { Cell(it, formats, link) })
        start = s + text.length
        end = start
    }

    /**
     * The update here holds only the html and the selection. The real composer's update also gives
     * the menu state and menu action, so in this stub action states come only from actionStates().
     */
    fun update() = ComposerUpdate(html(), start.toUInt(), end.toUInt())

    fun state() = ComposerState(html(), start.toUInt(), end.toUInt())

    fun replaceText(text: String) = edit { replace(lo, hi, text) }

    fun replaceTextIn(text: String, from: Int, to: Int) = edit { replace(from, to, text) }

    fun replaceSuggestion(text: String, suggestion: SuggestionPattern) = edit {
        replace(suggestion.start.toInt(), suggestion.end.toInt(), text)
    }

    fun select(from: Int, to: Int): ComposerUpdate {
        start = clamp(from)
        end = clamp(to)
        typingFormats = null
        return update()
    }

    fun backspace() = edit { if (lo < hi) replace(lo, hi, "") else if (lo > 0) replace(lo - 1, lo, "") }

    fun delete() = edit { if (lo < hi) replace(lo, hi, "") else replace(lo, lo + 1, "") }

    fun deleteIn(from: Int, to: Int) = edit { replace(from, to, "") }

    fun clear() = edit {
        cells.clear()
        start = 0
        end = 0
        block = null
        typingFormats = null
    }

    /** Bold, italic, ...: on the selected text, or for the text typed next when nothing is selected. */
    fun toggleInline(format: ComposerAction) = edit {
        if (lo < hi) {
            val on = cells.subList(lo, hi).all { format in it.formats }
            for (i in lo until hi) {
                val c = cells[i]
                cells[i] = c.copy(formats = if (on) c.formats - format else c.formats + format)
            }
        } else {
            val current = formatsAtCursor()
            typingFormats = if (format in current) current - format else current + format
        }
    }

    /**
     * One block kind covers the whole content, and toggling a different kind replaces the current
     * one, so a list and a quote never coexist. The real composer applies lists, quotes and code
     * blocks to the paragraphs at the selection.
     */
    fun toggleBlock(kind: ComposerAction) = edit { block = if (block == kind) null else kind }

    fun enter() = edit { replace(lo, hi, "\n") }

    fun setLink(url: String, attributes: List<Attribute>) = edit {
        for (i in lo until hi) cells[i] = cells[i].copy(link = Link(url, attributes))
    }

    fun insertLink(url: String, text: String, attributes: List<Attribute>, at: SuggestionPattern? = null) = edit {
        replace(at?.start?.toInt() ?: lo, at?.end?.toInt() ?: hi, text, Link(url, attributes))
    }

    fun removeLinks() = edit {
        val range = if (lo < hi) lo until hi else linkRangeAt(lo)
        for (i in range) cells[i] = cells[i].copy(link = null)
    }

    private fun linkAt(i: Int): Link? = cells.getOrNull(i)?.link ?: cells.getOrNull(i - 1)?.link

    private fun linkRangeAt(i: Int): IntRange {
        val link = linkAt(i) ?: return IntRange.EMPTY
        var s = if (cells.getOrNull(i)?.link == link) i else i - 1
        var e = s
        while (s > 0 && cells[s - 1].link == link) s--
        while (e + 1 < cells.size && cells[e + 1].link == link) e++
        return s..e
    }

    fun undo(): ComposerUpdate {
        undoStack.removeLastOrNull()?.let {
            redoStack.addLast(snapshot())
            restore(it)
        }
        return update()
    }

    fun redo(): ComposerUpdate {
        redoStack.removeLastOrNull()?.let {
            undoStack.addLast(snapshot())
            restore(it)
        }
        return update()
    }

    private fun setContent(text: String, formatsAndLinks: List<Pair<Set<ComposerAction>, Link?>>?, newBlock: ComposerAction?) = edit {
        cells = text.mapIndexed { i, c ->
            val (f, l) = formatsAndLinks?.get(i) ?: (emptySet<ComposerAction>() to null)
            Cell(c, f, l)
        }.toMutableList()
        block = newBlock
        start = cells.size
        end = start
        typingFormats = null
    }

    /** Reads the HTML the composer writes (inline formats, links, line breaks, one block kind). */
    fun setContentFromHtml(html: String): ComposerUpdate {
        val text = StringBuilder()
        val marks = mutableListOf<Pair<Set<ComposerAction>, Link?>>()
        val open = mutableListOf<Any>()
        var newBlock: ComposerAction? = null
        var i = 0
        while (i < html.length) {
            if (html[i] != '<') {
                val next = html.indexOf('<', i).let { if (it < 0) html.length else it }
                val chunk = decodeEntities(html.substring(i, next))
                val formats = open.filterIsInstance<ComposerAction>().toSet()
                val link = open.filterIsInstance<Link>().lastOrNull()
                chunk.forEach { text.append(it); marks.add(formats to link) }
                i = next
                continue
            }
            val close = html.indexOf('>', i)
            if (close < 0) throw DomCreationException.HtmlParse("unclosed tag at $i")
            val tag = html.substring(i + 1, close).trim().removeSuffix("/").trim()
            val closing = tag.startsWith("/")
            val name = tag.removePrefix("/").substringBefore(' ').lowercase()
            val mark: Any? = when (name) {
                "b", "strong" -> ComposerAction.BOLD
                "i", "em" -> ComposerAction.ITALIC
                "u" -> ComposerAction.UNDERLINE
                "del", "s", "strike" -> ComposerAction.STRIKE_THROUGH
                "code" -> if (newBlock == ComposerAction.CODE_BLOCK) null else ComposerAction.INLINE_CODE
                "a" -> if (closing) Link("", emptyList()) else parseLink(tag)
                else -> null
            }
            when {
                name == "br" || (!closing && name in listOf("p", "li", "div") && text.isNotEmpty()) -> {
                    text.append('\n'); marks.add(emptySet<ComposerAction>() to null)
                }
                name == "ol" -> newBlock = ComposerAction.ORDERED_LIST
                name == "ul" -> newBlock = ComposerAction.UNORDERED_LIST
                name == "blockquote" -> newBlock = ComposerAction.QUOTE
                name == "pre" -> newBlock = ComposerAction.CODE_BLOCK
                mark == null -> Unit
                !closing -> open.add(mark)
                mark is Link -> open.indexOfLast { it is Link }.takeIf { it >= 0 }?.let { open.removeAt(it) }
                else -> open.remove(mark)
            }
            i = close + 1
        }
        return setContent(text.toString(), marks, newBlock)
    }

    /** Markdown is kept as written, as plain text. */
    fun setContentFromMarkdown(markdown: String) = setContent(markdown, null, null)

    private fun parseLink(tag: String): Link {
        val attrs = Regex("([\\w-]+)\\s*=\\s*\"([^\"]*)\"").findAll(tag)
            .map { Attribute(it.groupValues[1], decodeEntities(it.groupValues[2])) }.toList()
        return Link(attrs.firstOrNull { it.key == "href" }?.value.orEmpty(), attrs.filter { it.key != "href" })
    }

    private fun decodeEntities(s: String): String = s
        .replace(Regex("&#(\\d+);")) { it.groupValues[1].toInt().toChar().toString() }
        .replace("&nbsp;", "\u00a0").replace("&lt;", "<").replace("&gt;", ">")
        .replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&")

    private fun escape(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        .replace("\"", "&quot;").replace("\n", "<br />")

    /** Runs of characters that share formats and link. */
    private fun runs(): List<Pair<String, Cell>> {
        val out = mutableListOf<Pair<String, Cell>>()
        var s = 0
        for (i in 1..cells.size) {
            if (i == cells.size || cells[i].formats != cells[s].formats || cells[i].link != cells[s].link) {
                out.add(cells.subList(s, i).map { it.ch }.joinToString("") to cells[s])
                s = i
            }
        }
        return out
    }

    fun plainText(): String = cells.map { it.ch }.joinToString("")

    fun html(): String {
        val body = runs().joinToString("") { (text, cell) ->
            var out = escape(text)
            for (f in INLINE_ORDER) if (f in cell.formats) out = "<${HTML_TAGS[f]}>$out</${HTML_TAGS[f]}>"
            cell.link?.let { l ->
                val attrs = l.attributes.joinToString("") { " ${it.key}=\"${escape(it.value)}\"" }
                out = "<a href=\"${escape(l.url)}\"$attrs>$out</a>"
            }
            out
        }
        return when (block) {
            ComposerAction.ORDERED_LIST -> "<ol><li>$body</li></ol>"
            ComposerAction.UNORDERED_LIST -> "<ul><li>$body</li></ul>"
            ComposerAction.QUOTE -> "<blockquote>$body</blockquote>"
            ComposerAction.CODE_BLOCK -> "<pre><code>$body</code></pre>"
            else -> body
        }
    }

    fun markdown(): String {
        val body = runs().joinToString("") { (text, cell) ->
            var out = text
            for (f in INLINE_ORDER) if (f in cell.formats) out = MARKDOWN_MARKS.getValue(f).let { (a, b) -> "$a$out$b" }
            cell.link?.let { out = "[$out](${it.url})" }
            out
        }
        return when (block) {
            ComposerAction.ORDERED_LIST -> body.lines().mapIndexed { i, l -> "${i + 1}. $l" }.joinToString("\n")
            ComposerAction.UNORDERED_LIST -> body.lines().joinToString("\n") { "* $it" }
            ComposerAction.QUOTE -> body.lines().joinToString("\n") { "> $it" }
            ComposerAction.CODE_BLOCK -> "```\n$body\n```"
            else -> body
        }
    }

    fun tree(): String = buildString {
        append("\n")
        block?.let { append(it.name.lowercase()).append("\n") }
        runs().forEach { (text, cell) ->
            append("├>")
            cell.formats.sortedBy { it.ordinal }.forEach { append(it.name.lowercase()).append(" ") }
            cell.link?.let { append("a ").append(it.url).append(" ") }
            append("\"").append(text).append("\"\n")
        }
    }

    fun actionStates(): Map<ComposerAction, ActionState> = ComposerAction.entries.associateWith { action ->
        val on = when (action) {
            in INLINE_ORDER -> if (lo < hi) cells.subList(lo, hi).all { action in it.formats } else action in formatsAtCursor()
            ComposerAction.LINK -> linkAt(lo) != null
            ComposerAction.UNDO -> return@associateWith if (undoStack.isEmpty()) ActionState.DISABLED else ActionState.ENABLED
            ComposerAction.REDO -> return@associateWith if (redoStack.isEmpty()) ActionState.DISABLED else ActionState.ENABLED
            // These are always disabled here, since there are no nested lists. The real composer
            // enables indent and unindent inside list items that can move.
            ComposerAction.INDENT, ComposerAction.UNINDENT -> return@associateWith ActionState.DISABLED
            else -> block == action
        }
        if (on) ActionState.REVERSED else ActionState.ENABLED
    }

    fun linkAction(): LinkAction = linkAt(lo)?.let { LinkAction.Edit(it.url) }
        ?: if (lo == hi) LinkAction.CreateWithText else LinkAction.Create

    /** Mentions are links to "#/@user", "#/!room" or "#/#alias"; "@room" in the text mentions the room. */
    fun mentionsState(): MentionsState {
        val targets = cells.mapNotNull { it.link?.url?.substringAfter("#/", "") }.filter { it.isNotEmpty() }.distinct()
        return MentionsState(
            userIds = targets.filter { it.startsWith("@") },
            roomIds = targets.filter { it.startsWith("!") },
            roomAliases = targets.filter { it.startsWith("#") },
            hasAtRoomMention = plainText().contains(AT_ROOM),
        )
    }

    /**
     * This builds a fresh engine holding one fixed mention link and returns its html, so this
     * composer's own content and selection never appear. The real example format writes the
     * current content with its selection marked.
     */
    fun exampleFormat(): String {
        val example = ComposerEngine()
        example.insertLink("https://example.org/#/@alice:example.org", "Alice", listOf(Attribute("data-mention-type", "user")))
        return example.html()
    }

    companion object {
        const val AT_ROOM = "@room"
        private val INLINE_ORDER = listOf(
            ComposerAction.INLINE_CODE, ComposerAction.STRIKE_THROUGH, ComposerAction.UNDERLINE,
            ComposerAction.ITALIC, ComposerAction.BOLD,
        )
        private val HTML_TAGS = mapOf(
            ComposerAction.BOLD to "strong", ComposerAction.ITALIC to "em", ComposerAction.UNDERLINE to "u",
            ComposerAction.STRIKE_THROUGH to "del", ComposerAction.INLINE_CODE to "code",
        )
        private val MARKDOWN_MARKS = mapOf(
            ComposerAction.BOLD to ("**" to "**"), ComposerAction.ITALIC to ("*" to "*"),
            ComposerAction.UNDERLINE to ("<u>" to "</u>"), ComposerAction.STRIKE_THROUGH to ("~~" to "~~"),
            ComposerAction.INLINE_CODE to ("`" to "`"),
        )
    }
}
