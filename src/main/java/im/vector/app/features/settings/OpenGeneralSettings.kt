/*
 * Returns a lambda that navigates to the general settings screen when invoked.
 */
package im.vector.app.features.settings

internal fun VectorSettingsRootFragment.OpenGeneralSettings(): () -> Unit = { navigateToScreen(VectorSettingsGeneralFragment::class.java) }
