package im.vector.app.features.settings.troubleshoot

import androidx.fragment.app.FragmentActivity
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.NotificationPermissionManager
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider
import javax.inject.Inject

/**
 * The notification troubleshooting step that checks the system lets the app notify; only its
 * factory takes it so far.
 */
class TestSystemSettings @Inject constructor(
        private val context: FragmentActivity,
        private val stringProvider: StringProvider,
        private val sdkIntProvider: BuildVersionSdkIntProvider,
        private val notificationPermissionManager: NotificationPermissionManager,
)
