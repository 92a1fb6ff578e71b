/*
 * Converts the two-variant UserIdentity between its object form and a byte buffer. Each encoding
 * starts with a 4-byte Int tag, 1 for Own and 2 for Other, followed by that variant's fields in a
 * fixed order. read switches on the tag to choose the fields to decode. allocationSize and write
 * switch on the Kotlin subtype, so the tag numbers, the field lists and their order must agree
 * across all three methods.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

internal object FfiConverterTypeUserIdentity : FfiConverterRustBuffer<UserIdentity> {
    override fun read(buf: ByteBuffer): UserIdentity {
        // The tag is read first and picks the variant. Own carries six fields, including
        // trustsOurOwnDevice and userSigningKey, and Other carries four.
        return when (buf.getInt()) {
            1 ->
                UserIdentity.Own(
                    userId = FfiConverterString.read(buf),
                    trustsOurOwnDevice = FfiConverterBoolean.read(buf),
                    masterKey = FfiConverterString.read(buf),
                    userSigningKey = FfiConverterString.read(buf),
                    selfSigningKey = FfiConverterString.read(buf),
                    hasVerificationViolation = FfiConverterBoolean.read(buf),
                )
            // Other has no trustsOurOwnDevice or userSigningKey. Its fields are read in the order
            // userId, masterKey, selfSigningKey, hasVerificationViolation, the same order its
            // write branch uses.
            2 ->
                UserIdentity.Other(
                    userId = FfiConverterString.read(buf),
                    masterKey = FfiConverterString.read(buf),
                    selfSigningKey = FfiConverterString.read(buf),
                    hasVerificationViolation = FfiConverterBoolean.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The 4UL in each branch pays for the Int tag. For example, an Own value takes 4 bytes plus
     * the encoded sizes of its four strings and two booleans.
     */
    override fun allocationSize(value: UserIdentity) =
        when (value) {
            is UserIdentity.Own -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                        FfiConverterString.allocationSize(value.userId) +
                        FfiConverterBoolean.allocationSize(value.trustsOurOwnDevice) +
                        FfiConverterString.allocationSize(value.masterKey) +
                        FfiConverterString.allocationSize(value.userSigningKey) +
                        FfiConverterString.allocationSize(value.selfSigningKey) +
                        FfiConverterBoolean.allocationSize(value.hasVerificationViolation)
                )
            }
            is UserIdentity.Other -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                        FfiConverterString.allocationSize(value.userId) +
                        FfiConverterString.allocationSize(value.masterKey) +
                        FfiConverterString.allocationSize(value.selfSigningKey) +
                        FfiConverterBoolean.allocationSize(value.hasVerificationViolation)
                )
            }
        }

    override fun write(
        value: UserIdentity,
        buf: ByteBuffer,
    ) {
        // Wrapping the when in let makes it an expression, so the compiler requires a branch for
        // every UserIdentity subtype. The trailing Unit gives every branch the same type.
        when (value) {
            is UserIdentity.Own -> {
                // The tag is written before the fields, as read expects. Here it is 1, the number
                // read maps back to Own.
                buf.putInt(1)
                FfiConverterString.write(value.userId, buf)
                FfiConverterBoolean.write(value.trustsOurOwnDevice, buf)
                FfiConverterString.write(value.masterKey, buf)
                FfiConverterString.write(value.userSigningKey, buf)
                FfiConverterString.write(value.selfSigningKey, buf)
                FfiConverterBoolean.write(value.hasVerificationViolation, buf)
                Unit
            }
            is UserIdentity.Other -> {
                buf.putInt(2)
                FfiConverterString.write(value.userId, buf)
                FfiConverterString.write(value.masterKey, buf)
                FfiConverterString.write(value.selfSigningKey, buf)
                FfiConverterBoolean.write(value.hasVerificationViolation, buf)
                Unit
            }
        }.let { }
    }
}
