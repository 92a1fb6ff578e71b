package im.vector.app.features.settings.troubleshoot

import im.vector.app.core.pushers.UnifiedPushHelper
import im.vector.app.core.resources.StringProvider
import javax.inject.Inject

/**
 * The notification troubleshooting step that checks the push gateway; only its factory takes it
 * so far.
 */
class TestUnifiedPushGateway @Inject constructor(
        private val unifiedPushHelper: UnifiedPushHelper,
        private val stringProvider: StringProvider,
)
