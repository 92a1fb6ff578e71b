package im.vector.app.features.notifications

import android.content.Context
import im.vector.app.ActiveSessionDataSource
import im.vector.app.core.resources.BuildMeta
import im.vector.app.features.settings.VectorPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the notification drawer in step with the events to notify.
 */
@Singleton
class NotificationDrawerManager @Inject constructor(
        private val context: Context,
        private val notificationDisplayer: NotificationDisplayer,
        private val vectorPreferences: VectorPreferences,
        private val activeSessionDataSource: ActiveSessionDataSource,
        private val notifiableEventProcessor: NotifiableEventProcessor,
        private val notificationRenderer: NotificationRenderer,
        private val notificationEventPersistence: NotificationEventPersistence,
        private val filteredEventDetector: FilteredEventDetector,
        private val buildMeta: BuildMeta,
)
