/*
 * Returns a lambda that opens the preferences settings screen when invoked.
 */
package im.vector.app.features.settings

private fun VectorSettingsRootFragment.OpenPreferencesSettings(): () -> Unit = { navigateToScreen(VectorSettingsPreferencesFragment::class.java) }
