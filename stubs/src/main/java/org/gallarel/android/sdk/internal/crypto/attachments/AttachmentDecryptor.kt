// Stands in for the SDK's decryption of an encrypted attachment (AES-CTR with the event's key and
// iv, checked against the event's SHA-256 of the ciphertext).
package org.gallarel.android.sdk.internal.crypto.attachments

import android.util.Base64
import org.gallarel.android.sdk.api.session.crypto.attachments.ElementToDecrypt
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AttachmentDecryptor {

    /** The clear bytes of [encrypted]; fails when the hash does not match. */
    fun decrypt(encrypted: ByteArray, element: ElementToDecrypt): ByteArray {
        val hash = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(encrypted), Base64.NO_WRAP or Base64.NO_PADDING)
        check(hash == element.sha256.trimEnd('=')) { "Attachment hash mismatch" }
        val key = Base64.decode(element.k, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val iv = Base64.decode(element.iv, Base64.NO_WRAP or Base64.NO_PADDING)
        val cipher = Cipher.getInstance("AES/CTR/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        return cipher.doFinal(encrypted)
    }
}
