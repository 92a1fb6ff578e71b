package im.vector.app.features.home.room.detail.timeline.helper

import android.content.res.Resources
import android.util.TypedValue
import javax.inject.Inject

/**
 * Sizes, in pixels, of the sender's avatar beside timeline messages.
 */
class AvatarSizeProvider @Inject constructor(
        private val resources: Resources,
) {

    /** The avatar's side. */
    val avatarSize: Int by lazy { dpToPx(AVATAR_SIZE_DP) }

    /** Where message content starts: past the avatar and its margins. */
    val leftGuideline: Int by lazy { dpToPx(AVATAR_SIZE_DP + 2 * AVATAR_MARGIN_DP) }

    private fun dpToPx(dp: Int): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

    private companion object {
        const val AVATAR_SIZE_DP = 28
        const val AVATAR_MARGIN_DP = 8
    }
}
