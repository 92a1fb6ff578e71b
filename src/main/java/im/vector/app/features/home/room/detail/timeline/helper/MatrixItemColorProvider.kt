package im.vector.app.features.home.room.detail.timeline.helper

import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject
import kotlin.math.abs

/**
 * Gives each user a colour of their own, for names and avatars in the timeline: the colour of
 * their letter avatar.
 */
class MatrixItemColorProvider @Inject constructor() {

    /** The colour of [matrixItem], the same for the same id. */
    fun getColor(matrixItem: MatrixItem): Int = AvatarRenderer.COLORS[abs(matrixItem.id.hashCode()) % AvatarRenderer.COLORS.size]
}
