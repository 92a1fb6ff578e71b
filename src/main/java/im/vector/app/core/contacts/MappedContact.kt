package im.vector.app.core.contacts

import android.net.Uri

/**
 * A contact of the phone's address book: its id there, its name and its photo.
 */
data class MappedContact(
        val id: Long,
        val displayName: String,
        val photoURI: Uri? = null,
)
