package im.vector.app.features.analytics.impl

import im.vector.app.features.analytics.AnalyticsConfig
import im.vector.app.features.analytics.store.AnalyticsStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * The app's analytics: product events and crash reports, each sent only with the user's consent.
 */
class DefaultVectorAnalytics @Inject constructor(
        private val postHogFactory: PostHogFactory,
        private val sentryAnalytics: SentryAnalytics,
        private val analyticsConfig: AnalyticsConfig,
        private val analyticsStore: AnalyticsStore,
        private val lateInitUserPropertiesFactory: LateInitUserPropertiesFactory,
        private val globalScope: CoroutineScope,
)
