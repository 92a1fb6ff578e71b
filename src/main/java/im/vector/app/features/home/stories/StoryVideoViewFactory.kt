/*
 * Builds a VideoView for the currently selected URI; looping and playback wait for the prepared
 * callback, since the media must load before it can play.
 */
package im.vector.app.features.home.stories

import android.content.Context
import android.net.Uri
import android.widget.VideoView
import androidx.compose.runtime.MutableState

class StoryVideoViewFactory(
        private val selectedMediaUri: MutableState<Uri?>
) : (Context) -> VideoView {

    override fun invoke(ctx: Context): VideoView {
        return VideoView(ctx).apply {
            setVideoURI(selectedMediaUri.value)
            setOnPreparedListener { mp ->
                mp.isLooping = true
                start()
            }
        }
    }
}
