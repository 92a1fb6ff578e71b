package im.vector.app.features.location

/**
 * A place on earth, with how far off it may be, in metres, when known.
 */
data class LocationData(
        val latitude: Double,
        val longitude: Double,
        val uncertainty: Double?,
) {
    /** The place as a geo URI, the form location messages carry. */
    fun toGeoUri(): String = "geo:$latitude,$longitude" + (uncertainty?.let { ";u=$it" } ?: "")
}
