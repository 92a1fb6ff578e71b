/*
 * Implements GetDeviceInfoUseCase with the session holder; SingletonModule binds it as that
 * interface.
 */
package im.vector.app.core.device

import im.vector.app.core.di.ActiveSessionHolder
import javax.inject.Inject

class DefaultGetDeviceInfoUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
) : GetDeviceInfoUseCase
