/*
 * Returns a click lambda that opens the story archive screen only when invoked.
 */
package im.vector.app.features.settings

private fun VectorSettingsRootFragment.OpenArchiveStories(): () -> Unit = {
    navigateToScreen(VectorSettingsStoryArchiveFragment::class.java)
}
