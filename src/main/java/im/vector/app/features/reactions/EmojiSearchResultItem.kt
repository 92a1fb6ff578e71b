/*
 * Renders one emoji search hit. bind writes the emoji glyph, in emojiTypeFace when one is set,
 * then the emoji's name with the first case-insensitive match of the trimmed query set in bold,
 * and attaches the row click. The four properties are filled through the builder setters before
 * binding. When emojiItem is null, bind leaves the views untouched.
 */
package im.vector.app.features.reactions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import im.vector.app.R
import im.vector.app.core.epoxy.ClickListener
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick
import im.vector.app.features.reactions.data.EmojiItem

/**
 * One emoji found by the reaction picker's search: the emoji and its name, the part matching
 * [currentQuery] in bold.
 */
abstract class EmojiSearchResultItem : VectorEpoxyModel<EmojiSearchResultItem.Holder>(R.layout.item_emoji_result) {

    var emojiItem: EmojiItem? = null
    var currentQuery: String? = null
    var onClickListener: ClickListener? = null
    var emojiTypeFace: Typeface? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val item = emojiItem ?: return
        holder.emojiText.text = item.emoji
        emojiTypeFace?.let { holder.emojiText.typeface = it }
        val name = SpannableString(item.name)
        // A null or blank query gives -1, so nothing is bolded. Example: name "grinning face" and
        // query " Face " trim to "Face", which is found ignoring case at index 9, so characters 9
        // to 12 become bold.
        val start = currentQuery?.takeIf { it.isNotBlank() }?.let { item.name.indexOf(it.trim(), ignoreCase = true) } ?: -1
        // The non-null assertion holds because start is non-negative only when currentQuery was
        // non-blank. The span length uses the same trimmed query as the search, so the bold range
        // covers exactly the match.
        if (start >= 0) name.setSpan(StyleSpan(Typeface.BOLD), start, start + currentQuery!!.trim().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.emojiNameText.text = name
        holder.view.onClick(onClickListener)
    }

    class Holder : VectorEpoxyHolder() {
        val emojiText by bind<TextView>(R.id.emojiResultEmoji)
        val emojiNameText by bind<TextView>(R.id.emojiResultName)
    }
}
