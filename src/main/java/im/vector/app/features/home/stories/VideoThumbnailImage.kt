/*
 * Reads a video's opening frame off the main thread and composes it under a play icon.
 * produceState starts at null and launches a coroutine keyed on url, and when that coroutine
 * assigns its result the composable recomposes with the bitmap, or stays without one.
 */
package im.vector.app.features.home.stories

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The first frame of the video at [url] with a play mark over it (smaller in the archive grid,
 * [isFromArchive]); a dark box while the frame loads or when it can't be read.
 */
@Composable
fun VideoThumbnailImage(url: String, modifier: Modifier, isFromArchive: Boolean) {
    val context = LocalContext.current
    val frame by produceState<Bitmap?>(initialValue = null, url) {
        // MediaMetadataRetriever blocks while it opens and decodes the source, so the work runs on
        // the IO dispatcher.
        value = withContext(Dispatchers.IO) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, Uri.parse(url))
                // Time zero is in microseconds, and the call may itself return null when no frame
                // can be decoded.
                retriever.getFrameAtTime(0)
            } catch (e: RuntimeException) {
                // A source that can't be opened throws here, and null leaves only the background
                // showing.
                null
            } finally {
                // The retriever is released after success and failure alike.
                retriever.release()
            }
        }
    }
    // Box children stack in order: the background first, then the frame, then the icon on top.
    Box(modifier = modifier.background(Color(0xFF0F172A)), contentAlignment = Alignment.Center) {
        frame?.let {
            Image(bitmap = it.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        Icon(
                imageVector = Icons.Filled.PlayArrow,
                contentDescription = null,
                tint = Color.White.copy(alpha = 0.85f),
                modifier = Modifier.size(if (isFromArchive) 28.dp else 44.dp),
        )
    }
}
