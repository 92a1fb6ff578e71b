package im.vector.app.features.home.room.detail.composer.rainbow

import android.graphics.Color
import android.text.TextUtils
import javax.inject.Inject

/**
 * Turns a text into rainbow-coloured HTML, for the composer's rainbow command.
 */
class RainbowGenerator @Inject constructor() {

    /**
     * Gives each character of [text] a colour, the hues running once round the colour wheel.
     */
    fun generate(text: String): String {
        val chars = text.codePoints().toArray()
        if (chars.isEmpty()) return ""
        val step = 360f / chars.size
        return chars.mapIndexed { index, codePoint ->
            val char = String(Character.toChars(codePoint))
            if (char.isBlank()) {
                char
            } else {
                val color = Color.HSVToColor(floatArrayOf(index * step, 1f, 1f)) and 0xFFFFFF
                "<font color=\"#%06X\">%s</font>".format(color, TextUtils.htmlEncode(char))
            }
        }.joinToString("")
    }
}
