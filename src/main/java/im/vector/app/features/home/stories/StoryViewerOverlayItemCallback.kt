/*
 * A StoryItem callback that ignores its argument and does nothing.
 */
package im.vector.app.features.home.stories

internal object StoryViewerOverlayItemCallback : (StoryItem) -> Unit {
    override fun invoke(item: StoryItem) {
        /* No-op */
    }
}
