/*
 * The type of one-off event the verification sheet's view model emits.
 */
package im.vector.app.features.settings.devices

import im.vector.app.core.platform.VectorViewEvents

sealed class DeviceVerificationInfoBottomSheetViewEvent : VectorViewEvents
