/*
 * Moves PkDecryptionException through the buffer by a 4-byte tag, and 1 (Olm) is the only tag it
 * knows; after that tag, read takes one string as the Olm message.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypePkDecryptionError : FfiConverterRustBuffer<PkDecryptionException> {
    override fun read(buf: ByteBuffer): PkDecryptionException {
        return when(buf.getInt()) {
            1 -> PkDecryptionException.Olm(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * The size counts only the 4-byte tag, which is all that write puts into the buffer.
     */
    override fun allocationSize(value: PkDecryptionException): ULong {
        return 4UL
    }

    override fun write(value: PkDecryptionException, buf: ByteBuffer) {
        when(value) {
            is PkDecryptionException.Olm -> {
                buf.putInt(1)
                Unit
            }
        }
    }
}
