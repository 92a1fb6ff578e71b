/*
 * Callback that takes a value to select and forwards it to updateSelection. Along with the value
 * it passes the shared selection reference, the map of card views, the custom thumbnail array and
 * the preview image. The reference and the array are passed as they are, so changes made through
 * them are seen by other holders of the same objects.
 */
package im.vector.app.features.settings

import android.content.Context
import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref
import kotlin.Pair

internal class WallpaperSelectionCallback(
        private val selectedValue: Ref.ObjectRef<String?>,
        private val cardViewsMap: Map<String?, Pair<View, View>>,
        private val fragment: VectorSettingsGeneralFragment,
        private val customThumbView: Array<ImageView?>,
        private val previewImg: ImageView,
        private val context: Context,
) : (String) -> Unit {
    override fun invoke(valToSelect: String) {
        updateSelection(
                selectedValue = selectedValue,
                cardViewsMap = cardViewsMap,
                fragment = fragment,
                customThumbView = customThumbView,
                previewImg = previewImg,
                context = context,
                valueToSelect = valToSelect
        )
    }
}
