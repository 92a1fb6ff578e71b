package im.vector.app.features.room

import android.content.Context
import im.vector.app.core.di.ActiveSessionHolder
import javax.inject.Inject
import javax.inject.Provider

/**
 * Supplies the names a room shows when it has none of its own; only its factory builds it.
 */
class VectorRoomDisplayNameFallbackProvider @Inject constructor(
        private val context: Context,
        private val activeSessionHolder: Provider<ActiveSessionHolder>,
)
