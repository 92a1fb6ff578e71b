package im.vector.app.features.home.room.detail.timeline.helper

import android.content.Context
import im.vector.app.core.utils.DimensionConverter
import im.vector.app.features.home.AvatarRenderer
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Makes the map pins of location messages (the sender's avatar on a pin); so far only the
 * constructor its injectors need.
 */
@Singleton
class LocationPinProvider @Inject constructor(
        private val context: Context,
        private val dimensionConverter: DimensionConverter,
        private val avatarRenderer: AvatarRenderer,
        private val matrixItemColorProvider: MatrixItemColorProvider,
)
