/*
 * Event base type that declares no subtypes of its own.
 */
package im.vector.app.features.settings.notifications

import im.vector.app.core.platform.VectorViewEvents

sealed class VectorSettingsPushRuleNotificationViewEvent : VectorViewEvents
