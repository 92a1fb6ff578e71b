/*
 * Returns a lambda that opens the security and privacy screen when invoked.
 */
package im.vector.app.features.settings

private fun VectorSettingsRootFragment.OpenSecurityPrivacySettings(): () -> Unit = { navigateToScreen(VectorSettingsSecurityPrivacyFragment::class.java) }
