/*
 * Serializes PickledInboundGroupSession as a flat run of seven fields: strings, a string-to-string
 * map for signingKey, a string sequence for forwardingChains and two Booleans. The map and the
 * sequence are passed to their own converters, which read back the layout they wrote. read, write
 * and allocationSize must list the fields in the same order, because the buffer carries no field
 * names.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterTypePickledInboundGroupSession: FfiConverterRustBuffer<PickledInboundGroupSession> {
    override fun read(buf: ByteBuffer): PickledInboundGroupSession {
        return PickledInboundGroupSession(
            pickle = FfiConverterString.read(buf),
            senderKey = FfiConverterString.read(buf),
            signingKey = FfiConverterMapStringString.read(buf),
            roomId = FfiConverterString.read(buf),
            forwardingChains = FfiConverterSequenceString.read(buf),
            imported = FfiConverterBoolean.read(buf),
            backedUp = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: PickledInboundGroupSession): ULong = (
            FfiConverterString.allocationSize(value.pickle)
                    + FfiConverterString.allocationSize(value.senderKey)
                    + FfiConverterMapStringString.allocationSize(value.signingKey)
                    + FfiConverterString.allocationSize(value.roomId)
                    + FfiConverterSequenceString.allocationSize(value.forwardingChains)
                    + FfiConverterBoolean.allocationSize(value.imported)
                    + FfiConverterBoolean.allocationSize(value.backedUp)
            )

    /**
     * Swapping imported and backedUp here without doing the same in read would raise no error; the
     * two flags would silently trade values.
     */
    override fun write(value: PickledInboundGroupSession, buf: ByteBuffer) {
        FfiConverterString.write(value.pickle, buf)
        FfiConverterString.write(value.senderKey, buf)
        FfiConverterMapStringString.write(value.signingKey, buf)
        FfiConverterString.write(value.roomId, buf)
        FfiConverterSequenceString.write(value.forwardingChains, buf)
        FfiConverterBoolean.write(value.imported, buf)
        FfiConverterBoolean.write(value.backedUp, buf)
    }
}
