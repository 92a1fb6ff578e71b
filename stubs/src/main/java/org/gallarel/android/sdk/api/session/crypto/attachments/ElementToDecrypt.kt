// Stands in for the SDK's keys of an encrypted attachment.
package org.gallarel.android.sdk.api.session.crypto.attachments

data class ElementToDecrypt(
        val iv: String,
        val k: String,
        val sha256: String
)
