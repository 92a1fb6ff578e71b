/*
 * Holds the optional preferredDomain value mapped from the JSON key of the same name, defaulting
 * to null when the key is absent.
 */
package im.vector.app.features.raw.wellknown

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WellKnownPreferredConfig(
        @Json(name = "preferredDomain")
        val preferredDomain: String? = null
)
