/*
 * Serializes PassphraseInfo as its salt string followed by its iteration count as an Int, in the
 * same order in read and write. allocationSize is the sum of the two fields' sizes, so the buffer
 * can be sized before write runs.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterTypePassphraseInfo: FfiConverterRustBuffer<PassphraseInfo> {
    override fun read(buf: ByteBuffer): PassphraseInfo {
        return PassphraseInfo(
            privateKeySalt = FfiConverterString.read(buf),
            privateKeyIterations = FfiConverterInt.read(buf),
        )
    }

    override fun allocationSize(value: PassphraseInfo): ULong = (
            FfiConverterString.allocationSize(value.privateKeySalt)
                    + FfiConverterInt.allocationSize(value.privateKeyIterations)
            )

    override fun write(value: PassphraseInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.privateKeySalt, buf)
        FfiConverterInt.write(value.privateKeyIterations, buf)
    }
}
