package im.vector.app.features.settings

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import im.vector.app.features.wallpaper.ChatWallpaperPresets
import kotlin.jvm.internal.Ref
import kotlin.Pair

/**
 * Picks [valueToSelect] in the wallpaper dialog: keeps it in [selectedValue], checks its card in
 * [cardViewsMap] and shows it in [previewImg]. A value that no card is keyed by is the user's own
 * image, the card keyed null: its thumbnail in [customThumbView] is shown, and while there is none
 * yet the fragment lets the user pick one.
 */
internal fun updateSelection(
        selectedValue: Ref.ObjectRef<String?>,
        cardViewsMap: Map<String?, Pair<View, View>>,
        fragment: VectorSettingsGeneralFragment,
        customThumbView: Array<ImageView?>,
        previewImg: ImageView,
        context: Context,
        valueToSelect: String,
) {
    val key = valueToSelect.takeIf { it in cardViewsMap }
    val customThumb = customThumbView[0]
    if (key == null && customThumb == null) {
        fragment.pickWallpaperImage()
        return
    }
    selectedValue.element = valueToSelect
    cardViewsMap.forEach { (value, views) -> views.second.isVisible = value == key }
    val preset = key?.let { ChatWallpaperPresets.imageOf(it) }
    previewImg.setImageDrawable(
            when {
                key == null -> customThumb?.drawable
                preset != null -> ContextCompat.getDrawable(context, preset)
                else -> null
            }
    )
}
