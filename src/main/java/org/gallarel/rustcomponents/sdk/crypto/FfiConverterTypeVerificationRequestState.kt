package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * Four-variant tagged union: Int tag 1 Requested, 2 Ready, 3 Done, 4 Cancelled, then that
 * variant's fields.
 */
internal object FfiConverterTypeVerificationRequestState : FfiConverterRustBuffer<VerificationRequestState> {
    override fun read(buf: ByteBuffer): VerificationRequestState {
        // Unknown tags throw rather than map to a default state, since the layout of any following
        // bytes is unknown.
        return when (buf.getInt()) {
            1 -> VerificationRequestState.Requested
            // theirMethods is read before ourMethods; both are string sequences, so swapping them
            // would not fail, only mislabel them.
            2 ->
                VerificationRequestState.Ready(
                    theirMethods = FfiConverterSequenceString.read(buf),
                    ourMethods = FfiConverterSequenceString.read(buf),
                )
            3 -> VerificationRequestState.Done
            4 ->
                VerificationRequestState.Cancelled(
                    cancelInfo = FfiConverterTypeCancelInfo.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, Requested or Done encode to exactly 4 bytes, the tag alone; Ready is 4 plus
     * both sequence sizes.
     */
    override fun allocationSize(value: VerificationRequestState) =
        when (value) {
            is VerificationRequestState.Requested -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is VerificationRequestState.Ready -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                        FfiConverterSequenceString.allocationSize(value.theirMethods) +
                        FfiConverterSequenceString.allocationSize(value.ourMethods)
                )
            }
            is VerificationRequestState.Done -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is VerificationRequestState.Cancelled -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                        FfiConverterTypeCancelInfo.allocationSize(value.cancelInfo)
                )
            }
        }

    override fun write(
        value: VerificationRequestState,
        buf: ByteBuffer,
    ) {
        // The expression form makes the compiler check that every variant is written.
        when (value) {
            is VerificationRequestState.Requested -> {
                buf.putInt(1)
                Unit
            }
            is VerificationRequestState.Ready -> {
                buf.putInt(2)
                FfiConverterSequenceString.write(value.theirMethods, buf)
                FfiConverterSequenceString.write(value.ourMethods, buf)
                Unit
            }
            is VerificationRequestState.Done -> {
                buf.putInt(3)
                Unit
            }
            is VerificationRequestState.Cancelled -> {
                buf.putInt(4)
                FfiConverterTypeCancelInfo.write(value.cancelInfo, buf)
                Unit
            }
        }.let { }
    }
}
