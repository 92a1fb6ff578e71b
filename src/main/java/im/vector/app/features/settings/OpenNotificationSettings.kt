/*
 * Returns a deferred click handler; calling it moves the fragment to the notification settings
 * screen.
 */
package im.vector.app.features.settings

import im.vector.app.features.settings.notifications.VectorSettingsNotificationFragment

private fun VectorSettingsRootFragment.OpenNotificationSettings(): () -> Unit = { navigateToScreen(VectorSettingsNotificationFragment::class.java) }
