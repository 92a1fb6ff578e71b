/*
 * Installs a private sticker pack from a parsed link payload and shows the outcome to the user in
 * a snackbar. The install runs through the fragment's widget manager, and each of its three result
 * kinds maps to its own message.
 */
package im.vector.app.features.home.room.detail

import im.vector.app.R
import im.vector.app.features.home.room.detail.sticker.PrivateStickerPackLink
import im.vector.app.features.home.room.detail.sticker.PrivateStickerPackWidgetManager

internal class PrivateStickerPackInstaller(
        private val fragment: TimelineFragment,
        private val payload: PrivateStickerPackLink.Payload,
) {
    /**
     * Call this from a coroutine while the fragment is attached, since it suspends on the install
     * and then builds messages with getString, which needs the fragment's context.
     */
    suspend fun install() {
        when (val result = fragment.privateStickerPackWidgetManager.install(payload)) {
            is PrivateStickerPackWidgetManager.InstallResult.Success -> {
                // The success message names the pack from the returned payload rather than the
                // input one.
                fragment.showSnackWithMessage(
                        fragment.getString(R.string.sticker_private_install_success, result.payload.name)
                )
            }
            PrivateStickerPackWidgetManager.InstallResult.InvalidLink -> {
                fragment.showSnackWithMessage(fragment.getString(R.string.sticker_private_link_invalid))
            }
            is PrivateStickerPackWidgetManager.InstallResult.Failure -> {
                // Falls back to the exception's class name when it has no message, so a
                // message-less IOException shows as IOException.
                val detail = result.throwable.localizedMessage ?: result.throwable.javaClass.simpleName
                fragment.showSnackWithMessage(fragment.getString(R.string.sticker_private_install_failed, detail))
            }
        }
    }
}
