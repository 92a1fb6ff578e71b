/*
 * The type of one-off event the deactivation view model emits.
 */
package im.vector.app.features.settings.account.deactivation

import im.vector.app.core.platform.VectorViewEvents

sealed class DeactivateAccountViewEvent : VectorViewEvents
