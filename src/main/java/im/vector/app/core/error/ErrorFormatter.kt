/*
 * Maps a failure to a localized message: known network errors get fixed strings, and others get
 * their own message.
 */
package im.vector.app.core.error

import im.vector.app.R
import im.vector.app.core.resources.StringProvider
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * Turns a failure into a sentence the user can read.
 */
class ErrorFormatter @Inject constructor(private val stringProvider: StringProvider) {

    fun toHumanReadable(throwable: Throwable?): String {
        return when (throwable) {
            // Order matters: SocketTimeoutException is itself an IOException, so the timeout
            // branch must come first; a blank or missing message falls back to the unknown-error
            // text.
            null -> stringProvider.getString(R.string.error_unknown)
            is SocketTimeoutException -> stringProvider.getString(R.string.error_network_timeout)
            is UnknownHostException, is IOException -> stringProvider.getString(R.string.error_no_network)
            else -> throwable.localizedMessage?.takeIf { it.isNotBlank() } ?: stringProvider.getString(R.string.error_unknown)
        }
    }
}
