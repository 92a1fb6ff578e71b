/*
 * Wraps saving a sticker bitmap as a suspend block taking a CoroutineScope, which it ignores,
 * delegating to saveStickerBitmap of the composer fragment.
 */
package im.vector.app.features.home.room.detail.composer

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class StickerFileCreator(private val fragment: MessageComposerFragment, private val bitmap: Bitmap) : suspend (CoroutineScope) -> File {

    override suspend fun invoke(scope: CoroutineScope): File {
        return fragment.saveStickerBitmap(bitmap)
    }
}
