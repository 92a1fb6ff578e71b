/*
 * Creates avatar image views that crop their content to fill their bounds and are hidden from
 * accessibility services.
 */
package im.vector.app.features.home.room.list.home

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

internal object AvatarImageFactory : (Context) -> AppCompatImageView {
    override fun invoke(context: Context): AppCompatImageView {
        return AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            // With clicking and focus turned off, the view itself never consumes taps or takes
            // keyboard focus.
            isClickable = false
            isFocusable = false
        }
    }
}
