/*
 * Serializes an UploadSigningKeysRequest as three strings in a fixed order: master key,
 * self-signing key, then user-signing key. The size is the sum of the three string sizes, and
 * read, allocationSize and write all use that order.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

internal object FfiConverterTypeUploadSigningKeysRequest : FfiConverterRustBuffer<UploadSigningKeysRequest> {
    override fun read(buf: ByteBuffer): UploadSigningKeysRequest {
        // The order here must match write, because the three fields have the same type and nothing
        // in the bytes marks which key is which. If two were swapped, the keys would be exchanged
        // without any error.
        return UploadSigningKeysRequest(
            masterKey = FfiConverterString.read(buf),
            selfSigningKey = FfiConverterString.read(buf),
            userSigningKey = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: UploadSigningKeysRequest) =
        (
            FfiConverterString.allocationSize(value.masterKey) +
                FfiConverterString.allocationSize(value.selfSigningKey) +
                FfiConverterString.allocationSize(value.userSigningKey)
        )

    override fun write(
        value: UploadSigningKeysRequest,
        buf: ByteBuffer,
    ) {
        FfiConverterString.write(value.masterKey, buf)
        FfiConverterString.write(value.selfSigningKey, buf)
        FfiConverterString.write(value.userSigningKey, buf)
    }
}
