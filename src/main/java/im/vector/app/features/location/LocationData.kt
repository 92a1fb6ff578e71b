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

/** The place a geo URI ("geo:latitude,longitude;u=uncertainty") names, or null when it names none. */
fun String.toLocationData(): LocationData? {
    if (!startsWith("geo:")) return null
    val coordinates = removePrefix("geo:").substringBefore(';').split(',')
    val latitude = coordinates.getOrNull(0)?.toDoubleOrNull() ?: return null
    val longitude = coordinates.getOrNull(1)?.toDoubleOrNull() ?: return null
    return LocationData(latitude, longitude, substringAfter(";u=", "").substringBefore(';').toDoubleOrNull())
}
