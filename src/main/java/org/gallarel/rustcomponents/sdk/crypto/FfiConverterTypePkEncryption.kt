/*
 * Passes PkEncryption objects as Long handles. lower gets a handle from uniffiCloneHandle, lift
 * wraps a handle in a new PkEncryption, and read and write move that handle through the buffer as
 * a Long.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypePkEncryption: FfiConverter<PkEncryption, Long> {
    override fun lower(value: PkEncryption): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): PkEncryption {
        return PkEncryption(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): PkEncryption {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    override fun allocationSize(value: PkEncryption) = 8UL

    override fun write(value: PkEncryption, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
