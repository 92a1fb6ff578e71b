// Stand-in for the Rust crypto bindings (uniffi runtime): serialises on the JVM, no native library.
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/** reason, cancelCode, then cancelledByUs. */
object FfiConverterTypeCancelInfo : FfiConverterRustBuffer<CancelInfo> {
    override fun read(buf: ByteBuffer): CancelInfo = CancelInfo(
        reason = FfiConverterString.read(buf),
        cancelCode = FfiConverterString.read(buf),
        cancelledByUs = FfiConverterBoolean.read(buf),
    )

    override fun allocationSize(value: CancelInfo): ULong =
        FfiConverterString.allocationSize(value.reason) + FfiConverterString.allocationSize(value.cancelCode) +
            FfiConverterBoolean.allocationSize(value.cancelledByUs)

    override fun write(value: CancelInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.reason, buf)
        FfiConverterString.write(value.cancelCode, buf)
        FfiConverterBoolean.write(value.cancelledByUs, buf)
    }
}
