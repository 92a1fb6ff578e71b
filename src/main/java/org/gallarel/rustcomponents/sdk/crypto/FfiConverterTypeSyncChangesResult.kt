/*
 * Serializes a SyncChangesResult through a byte buffer as two sequences in a fixed order: the
 * to-device event strings, then the room key infos. allocationSize adds the two encoded sizes so a
 * buffer can be sized before write fills it.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

internal object FfiConverterTypeSyncChangesResult : FfiConverterRustBuffer<SyncChangesResult> {
    override fun read(buf: ByteBuffer): SyncChangesResult {
        // Reads must follow the order write uses, or each sequence would be decoded from the
        // other's bytes.
        return SyncChangesResult(
            toDeviceEvents = FfiConverterSequenceString.read(buf),
            roomKeyInfos = FfiConverterSequenceTypeRoomKeyInfo.read(buf),
        )
    }

    override fun allocationSize(value: SyncChangesResult) =
        (
            FfiConverterSequenceString.allocationSize(value.toDeviceEvents) +
                FfiConverterSequenceTypeRoomKeyInfo.allocationSize(value.roomKeyInfos)
        )

    override fun write(
        value: SyncChangesResult,
        buf: ByteBuffer,
    ) {
        FfiConverterSequenceString.write(value.toDeviceEvents, buf)
        FfiConverterSequenceTypeRoomKeyInfo.write(value.roomKeyInfos, buf)
    }
}
