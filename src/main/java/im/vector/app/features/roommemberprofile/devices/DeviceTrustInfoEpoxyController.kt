package im.vector.app.features.roommemberprofile.devices

import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.utils.DimensionConverter
import javax.inject.Inject

/**
 * Controller of the trust details of one of a user's devices; so far only the constructor its
 * factory calls.
 */
class DeviceTrustInfoEpoxyController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val dimensionConverter: DimensionConverter,
)
