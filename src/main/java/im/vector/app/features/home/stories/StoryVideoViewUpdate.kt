/*
 * Points an existing VideoView at the current selected URI and calls start on every invocation, so
 * each call reloads the media.
 */
package im.vector.app.features.home.stories

import android.net.Uri
import android.widget.VideoView
import androidx.compose.runtime.MutableState

class StoryVideoViewUpdate(
        private val selectedMediaUri: MutableState<Uri?>
) : (VideoView) -> Unit {

    override fun invoke(it: VideoView) {
        it.setVideoURI(selectedMediaUri.value)
        it.start()
    }
}
