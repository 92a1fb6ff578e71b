/*
 * Forwards a video-call tap to the fragment's call actions handler.
 */
package im.vector.app.features.home.room.detail

internal class VideoCallAction(private val fragment: TimelineFragment) : () -> Unit {
    override fun invoke() {
        fragment.callActionsHandler.onVideoCallClicked()
    }
}
