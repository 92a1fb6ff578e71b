package im.vector.app.core.pushers

import im.vector.app.core.device.GetDeviceInfoUseCase
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.resources.AppNameProvider
import im.vector.app.core.resources.LocaleProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.homeserver.ServerFailoverService
import im.vector.app.features.mdm.MdmService
import javax.inject.Inject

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
)
