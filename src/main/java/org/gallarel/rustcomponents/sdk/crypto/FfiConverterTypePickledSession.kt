/*
 * Serializes PickledSession as two strings, a Boolean and two ULong fields, creationTime and
 * lastUseTime. read rebuilds the record in the order write emits it, and allocationSize sums each
 * field's size so the buffer can be sized up front.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterTypePickledSession: FfiConverterRustBuffer<PickledSession> {
    override fun read(buf: ByteBuffer): PickledSession {
        return PickledSession(
            pickle = FfiConverterString.read(buf),
            senderKey = FfiConverterString.read(buf),
            createdUsingFallbackKey = FfiConverterBoolean.read(buf),
            creationTime = FfiConverterULong.read(buf),
            lastUseTime = FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: PickledSession): ULong = (
            FfiConverterString.allocationSize(value.pickle)
                    + FfiConverterString.allocationSize(value.senderKey)
                    + FfiConverterBoolean.allocationSize(value.createdUsingFallbackKey)
                    + FfiConverterULong.allocationSize(value.creationTime)
                    + FfiConverterULong.allocationSize(value.lastUseTime)
            )

    /**
     * creationTime and lastUseTime have the same type, so writing them in a different order than
     * read expects would swap the two times without any error.
     */
    override fun write(value: PickledSession, buf: ByteBuffer) {
        FfiConverterString.write(value.pickle, buf)
        FfiConverterString.write(value.senderKey, buf)
        FfiConverterBoolean.write(value.createdUsingFallbackKey, buf)
        FfiConverterULong.write(value.creationTime, buf)
        FfiConverterULong.write(value.lastUseTime, buf)
    }
}
