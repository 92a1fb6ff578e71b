// Stands in for the SDK's decryption error (never raised by the unencrypted stand-in server).
package org.gallarel.android.sdk.api.session.crypto

sealed class MXCryptoError : Throwable() {
    data class Base(val errorType: String, val technicalMessage: String) : MXCryptoError()
}
