/*
 * Returns a lambda that opens the voice and video settings screen when invoked.
 */
package im.vector.app.features.settings

private fun VectorSettingsRootFragment.OpenVoiceVideoSettings(): () -> Unit = { navigateToScreen(VectorSettingsVoiceVideoFragment::class.java) }
