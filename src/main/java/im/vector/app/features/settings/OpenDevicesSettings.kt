/*
 * Returns a click lambda that picks the devices screen when invoked, so the new session manager
 * preference is read at click time, not at creation.
 */
package im.vector.app.features.settings

import im.vector.app.features.settings.devices.v2.VectorSettingsDevicesFragment

internal fun VectorSettingsRootFragment.OpenDevicesSettings(): () -> Unit = {
    val frag = if (vectorPreferences.isNewSessionManagerEnabled()) {
        VectorSettingsDevicesFragment::class.java
    } else {
        im.vector.app.features.settings.devices.VectorSettingsDevicesFragment::class.java
    }
    navigateToScreen(frag)
}
