/*
 * A String callback that ignores its argument and does nothing.
 */
package im.vector.app.features.home.stories

internal object StoryViewerOverlayStringCallback : (String) -> Unit {
    override fun invoke(value: String) {
        /* No-op */
    }
}
