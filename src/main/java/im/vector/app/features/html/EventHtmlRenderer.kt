package im.vector.app.features.html

import android.content.Context
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * Renders the HTML body of messages into styled text.
 */
class EventHtmlRenderer @Inject constructor(
        private val htmlConfigure: MatrixHtmlPluginConfigure,
        private val context: Context,
        private val vectorPreferences: VectorPreferences,
        private val activeSessionHolder: ActiveSessionHolder,
)
