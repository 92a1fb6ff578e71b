/*
 * Passes a VerificationRequest as a Long handle. lift wraps the value in a new
 * VerificationRequest, and lower returns uniffiCloneHandle's result. In a buffer the object takes
 * a fixed 8 bytes.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

internal object FfiConverterTypeVerificationRequest : FfiConverter<VerificationRequest, Long> {
    override fun lift(value: Long): VerificationRequest {
        return VerificationRequest(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): VerificationRequest {
        return lift(buf.getLong())
    }

    /**
     * write also goes through this method, so every lowering, direct or buffered, calls
     * uniffiCloneHandle.
     */
    override fun lower(value: VerificationRequest): Long {
        return value.uniffiCloneHandle()
    }

    override fun allocationSize(value: VerificationRequest) = 8UL

    override fun write(
        value: VerificationRequest,
        buf: ByteBuffer,
    ) {
        buf.putLong(lower(value))
    }
}
