/*
 * Serializes PickledAccount field by field: three strings (userId, deviceId, pickle), then a
 * Boolean and a Long, each handled by the matching primitive converter. The record has no tag or
 * header of its own, so read depends on write having emitted the fields in exactly this order.
 * allocationSize adds up the per-field sizes so the buffer can be sized before writing.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterTypePickledAccount: FfiConverterRustBuffer<PickledAccount> {
    override fun read(buf: ByteBuffer): PickledAccount {
        return PickledAccount(
            userId = FfiConverterString.read(buf),
            deviceId = FfiConverterString.read(buf),
            pickle = FfiConverterString.read(buf),
            shared = FfiConverterBoolean.read(buf),
            uploadedSignedKeyCount = FfiConverterLong.read(buf),
        )
    }

    override fun allocationSize(value: PickledAccount): ULong = (
            FfiConverterString.allocationSize(value.userId)
                    + FfiConverterString.allocationSize(value.deviceId)
                    + FfiConverterString.allocationSize(value.pickle)
                    + FfiConverterBoolean.allocationSize(value.shared)
                    + FfiConverterLong.allocationSize(value.uploadedSignedKeyCount)
            )

    override fun write(value: PickledAccount, buf: ByteBuffer) {
        FfiConverterString.write(value.userId, buf)
        FfiConverterString.write(value.deviceId, buf)
        FfiConverterString.write(value.pickle, buf)
        FfiConverterBoolean.write(value.shared, buf)
        FfiConverterLong.write(value.uploadedSignedKeyCount, buf)
    }
}
