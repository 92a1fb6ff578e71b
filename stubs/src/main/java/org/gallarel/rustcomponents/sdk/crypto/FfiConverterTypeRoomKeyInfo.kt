// Stand-in for the Rust crypto bindings (uniffi runtime): serialises on the JVM, no native library.
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/** Four strings in declaration order. */
object FfiConverterTypeRoomKeyInfo : FfiConverterRustBuffer<RoomKeyInfo> {
    override fun read(buf: ByteBuffer): RoomKeyInfo = RoomKeyInfo(
        algorithm = FfiConverterString.read(buf),
        roomId = FfiConverterString.read(buf),
        senderKey = FfiConverterString.read(buf),
        sessionId = FfiConverterString.read(buf),
    )

    override fun allocationSize(value: RoomKeyInfo): ULong =
        FfiConverterString.allocationSize(value.algorithm) + FfiConverterString.allocationSize(value.roomId) +
            FfiConverterString.allocationSize(value.senderKey) + FfiConverterString.allocationSize(value.sessionId)

    override fun write(value: RoomKeyInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.algorithm, buf)
        FfiConverterString.write(value.roomId, buf)
        FfiConverterString.write(value.senderKey, buf)
        FfiConverterString.write(value.sessionId, buf)
    }
}
