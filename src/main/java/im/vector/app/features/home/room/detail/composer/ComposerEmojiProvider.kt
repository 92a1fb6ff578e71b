/*
 * Adapts the app's emoji list to the emoji popup library. The whole list forms one category, and
 * each entry is wrapped as an emoji with its name as its single shortcode and no variants. Instead
 * of images, every emoji is drawn by EmojiTextDrawable as glyph text, so the system font renders
 * it.
 */
package im.vector.app.features.home.room.detail.composer

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.vanniktech.emoji.Emoji
import com.vanniktech.emoji.EmojiAndroidProvider
import com.vanniktech.emoji.EmojiCategory
import im.vector.app.R
import im.vector.app.features.reactions.data.EmojiDataSource

/**
 * The emoji of the composer's emoji popup: the app's emoji data ([EmojiDataSource]) as one category,
 * each emoji drawn as text.
 */
class ComposerEmojiProvider(emojiDataSource: EmojiDataSource) : EmojiAndroidProvider {

    override val categories: Array<EmojiCategory> = arrayOf(object : EmojiCategory {
        // Built once, when the provider is made, in the data source's order.
        override val emojis: List<Emoji> = emojiDataSource.rawData.map { ComposerEmoji(it.emoji, listOf(it.name)) }
        override val categoryNames: Map<String, String> = mapOf("en" to "Emoji")
    })

    override fun getIcon(emojiCategory: EmojiCategory) = R.drawable.ic_button_emoji_category

    override fun getDrawable(emoji: Emoji, context: Context): Drawable = EmojiTextDrawable(emoji.unicode)

    override fun release() = Unit

    /**
     * Having no variants, each emoji is its own base.
     */
    private data class ComposerEmoji(override val unicode: String, override val shortcodes: List<String>) : Emoji {
        override val variants: List<Emoji> get() = emptyList()
        override val base: Emoji get() = this
    }

    /** Draws [emoji] as text filling its bounds. */
    private class EmojiTextDrawable(private val emoji: String) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

        override fun draw(canvas: Canvas) {
            // Text size follows the bounds: bounds 100px tall give 80px text. The baseline sits
            // below the centre by half of minus (descent + ascent), which puts the glyph's middle
            // on the centre; with ascent -74 and descent 20 it lies 27px below.
            paint.textSize = bounds.height() * 0.8f
            canvas.drawText(emoji, bounds.exactCenterX(), bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2, paint)
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }
}
