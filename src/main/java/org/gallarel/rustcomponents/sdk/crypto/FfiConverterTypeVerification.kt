/*
 * Passes a Verification across the boundary as a Long handle. lift wraps a handle in a new
 * Verification, and lower gives the handle from uniffiCloneHandle. read and write move that Long
 * through the buffer.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

internal object FfiConverterTypeVerification : FfiConverter<Verification, Long> {
    override fun lift(value: Long): Verification {
        return Verification(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): Verification {
        return lift(buf.getLong())
    }

    override fun lower(value: Verification): Long {
        return value.uniffiCloneHandle()
    }

    /**
     * The encoding is only the Long written by putLong, which is 8 bytes.
     */
    override fun allocationSize(value: Verification) = 8UL

    override fun write(
        value: Verification,
        buf: ByteBuffer,
    ) {
        buf.putLong(lower(value))
    }
}
