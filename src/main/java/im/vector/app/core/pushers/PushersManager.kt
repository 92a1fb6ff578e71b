package im.vector.app.core.pushers

import android.os.Build
import im.vector.app.core.device.GetDeviceInfoUseCase
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.resources.AppNameProvider
import im.vector.app.core.resources.LocaleProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.homeserver.ServerFailoverService
import im.vector.app.features.mdm.MdmService
import im.vector.application.BuildConfig
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.pushers.HttpPusher

/**
 * Manages the session's pushers (the gateways that wake the app up for new events).
 */
class PushersManager @Inject constructor(
        private val unifiedPushHelper: UnifiedPushHelper,
        private val activeSessionHolder: ActiveSessionHolder,
        private val localeProvider: LocaleProvider,
        private val stringProvider: StringProvider,
        private val appNameProvider: AppNameProvider,
        private val getDeviceInfoUseCase: GetDeviceInfoUseCase,
        private val mdmService: MdmService,
        private val serverFailoverService: ServerFailoverService,
) {

    /**
     * Registers this device's pusher: pushes for the session's events go to [gateway] (or the
     * fallback gateway while the primary server doesn't answer), which hands them to [pushKey], the
     * distributor's endpoint.
     */
    suspend fun enqueueRegisterPusher(pushKey: String, gateway: String) {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        session.pushersService().addHttpPusher(
                HttpPusher(
                        pushkey = pushKey,
                        appId = BuildConfig.APPLICATION_ID,
                        profileTag = DEFAULT_PUSHER_FILE_TAG + "_" + Math.abs(session.myUserId.hashCode()),
                        lang = localeProvider.current().language,
                        appDisplayName = appNameProvider.getAppName(),
                        deviceDisplayName = Build.MODEL,
                        url = serverFailoverService.resolvePushGatewayUrl(gateway),
                        enabled = true,
                        deviceId = session.sessionParams.deviceId,
                        append = false,
                        withEventIdOnly = true,
                )
        )
    }

    private companion object {
        const val DEFAULT_PUSHER_FILE_TAG = "mobile"
    }
}
