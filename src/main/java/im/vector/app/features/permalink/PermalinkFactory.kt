package im.vector.app.features.permalink

import javax.inject.Inject

/**
 * Makes the links that open a user, room or event from outside the app.
 */
class PermalinkFactory @Inject constructor() {

    /** The link to [id], a user id, room id or room alias. */
    fun createPermalink(id: String): String = MATRIX_TO_URL_BASE + id

    companion object {
        const val MATRIX_TO_URL_BASE = "https://matrix.to/#/"
    }
}
