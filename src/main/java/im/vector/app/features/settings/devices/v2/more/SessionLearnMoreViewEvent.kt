/*
 * One-off events for the learn-more sheet; none are declared.
 */
package im.vector.app.features.settings.devices.v2.more

import im.vector.app.core.platform.VectorViewEvents

sealed class SessionLearnMoreViewEvent : VectorViewEvents
