/*
 * Wraps the fragment's openSavedMessages call in a lambda for use as a click handler.
 */
package im.vector.app.features.settings

private fun VectorSettingsRootFragment.OpenSavedMessages(): () -> Unit = { openSavedMessages() }
