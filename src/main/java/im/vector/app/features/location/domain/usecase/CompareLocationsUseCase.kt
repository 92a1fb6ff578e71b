package im.vector.app.features.location.domain.usecase

import im.vector.app.features.location.LocationData
import javax.inject.Inject
import kotlin.math.abs

/**
 * Tells whether two locations are the same place, to a few metres.
 */
class CompareLocationsUseCase @Inject constructor() {

    fun execute(location1: LocationData, location2: LocationData): Boolean =
            abs(location1.latitude - location2.latitude) < TOLERANCE_DEGREES &&
                    abs(location1.longitude - location2.longitude) < TOLERANCE_DEGREES

    private companion object {
        // About 5 m of latitude.
        const val TOLERANCE_DEGREES = 0.00005
    }
}
