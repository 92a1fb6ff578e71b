package im.vector.app.features.popup

import androidx.annotation.DrawableRes

/**
 * The alert with the app's default look.
 */
class DefaultVectorAlert(
        uid: String,
        title: String,
        description: String,
        @DrawableRes iconId: Int?,
) : VectorAlert(uid, title, description, iconId)
