package im.vector.app.features.notifications

import im.vector.app.ActiveSessionDataSource
import javax.inject.Inject

/**
 * Tells which events the notifications leave out.
 */
class FilteredEventDetector @Inject constructor(
        private val activeSessionDataSource: ActiveSessionDataSource,
)
