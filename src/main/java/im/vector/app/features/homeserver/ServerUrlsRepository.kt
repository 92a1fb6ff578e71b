package im.vector.app.features.homeserver

import android.content.SharedPreferences
import im.vector.app.core.resources.StringProvider
import javax.inject.Inject

/**
 * Keeper of the homeserver URLs the user typed; only its generated factory names it.
 */
class ServerUrlsRepository @Inject constructor(
        private val sharedPreferences: SharedPreferences,
        private val stringProvider: StringProvider,
)
