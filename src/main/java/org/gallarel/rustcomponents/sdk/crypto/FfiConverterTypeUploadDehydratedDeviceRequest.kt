/*
 * Encodes an UploadDehydratedDeviceRequest as nothing but its body string, handing reading, sizing
 * and writing to FfiConverterString.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

internal object FfiConverterTypeUploadDehydratedDeviceRequest : FfiConverterRustBuffer<UploadDehydratedDeviceRequest> {
    override fun read(buf: ByteBuffer): UploadDehydratedDeviceRequest {
        return UploadDehydratedDeviceRequest(
            body = FfiConverterString.read(buf),
        )
    }

    /**
     * No header or tag is added, so the record takes exactly as many bytes as its body string.
     */
    override fun allocationSize(value: UploadDehydratedDeviceRequest) =
        (
            FfiConverterString.allocationSize(value.body)
        )

    override fun write(
        value: UploadDehydratedDeviceRequest,
        buf: ByteBuffer,
    ) {
        FfiConverterString.write(value.body, buf)
    }
}
