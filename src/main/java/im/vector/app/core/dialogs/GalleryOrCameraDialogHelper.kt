/*
 * Registers two result launchers on the fragment when the helper is built, one for the gallery
 * picker and one for a camera preview; show opens a dialog to choose between them. Both launchers
 * end in onImageReady: the gallery passes its content Uri, and the camera bitmap is saved to the
 * cache directory as a JPEG whose file Uri is passed. A cancelled pick or capture reports null.
 */
package im.vector.app.core.dialogs

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import im.vector.app.R
import java.io.File
import java.util.UUID

/**
 * Lets the user pick an image from the gallery or take one with the camera, then gives it to the
 * [Listener].
 */
class GalleryOrCameraDialogHelper(
        private val fragment: Fragment,
        private val listener: Listener,
) {

    interface Listener {
        fun onImageReady(uri: Uri?)
    }

    /**
     * Registered during construction, and registration after the fragment is created throws, so
     * the helper must exist before then.
     */
    private val pickImage = fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        listener.onImageReady(uri)
    }

    private val takePicture = fragment.registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        listener.onImageReady(bitmap?.let { saveToCache(it) })
    }

    fun show() {
        val context = fragment.requireContext()
        AlertDialog.Builder(context)
                .setTitle(R.string.attachment_source_title)
                .setItems(arrayOf(context.getString(R.string.attachment_source_gallery), context.getString(R.string.attachment_source_camera))) { _, which ->
                    when (which) {
                        // Index 0 is the gallery item, the first in the array; any other index
                        // opens the camera.
                        0 -> pickImage.launch("image/*")
                        else -> takePicture.launch(null)
                    }
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    private fun saveToCache(bitmap: Bitmap): Uri {
        val file = File(fragment.requireContext().cacheDir, "camera_${UUID.randomUUID()}.jpg")
        // JPEG quality 90 of 100; a random name per capture keeps earlier files from being
        // overwritten.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }
}
