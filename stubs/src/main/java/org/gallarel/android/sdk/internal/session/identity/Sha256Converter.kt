// Stands in for the SDK's hashing of third-party ids for identity lookups.
package org.gallarel.android.sdk.internal.session.identity

import android.util.Base64
import java.security.MessageDigest

class Sha256Converter {
    /** The unpadded URL-safe base64 SHA-256 of [str]. */
    fun convertToSha256(str: String): String = Base64.encodeToString(
            MessageDigest.getInstance("SHA-256").digest(str.toByteArray()),
            Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE
    )
}
