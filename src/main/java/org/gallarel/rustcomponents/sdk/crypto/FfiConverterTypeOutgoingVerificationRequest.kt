/*
 * Converts OutgoingVerificationRequest, a type with two variants, to and from a ByteBuffer. Each
 * value is a 4-byte Int tag followed by that variant's string fields. read switches on the tag,
 * allocationSize adds the tag to each string's size, and write emits the same tag and fields in
 * the same order. All three methods must agree on tags and field order, because read has no other
 * way to tell which variant it holds or where one field ends.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterTypeOutgoingVerificationRequest : FfiConverterRustBuffer<OutgoingVerificationRequest> {
    override fun read(buf: ByteBuffer): OutgoingVerificationRequest {
        // The tag is read first; any value other than 1 or 2 means the buffer was not filled by
        // write, and read fails with a RuntimeException.
        return when(buf.getInt()) {
            1 -> OutgoingVerificationRequest.ToDevice(
                requestId = FfiConverterString.read(buf),
                eventType = FfiConverterString.read(buf),
                body = FfiConverterString.read(buf),
                )
            2 -> OutgoingVerificationRequest.InRoom(
                requestId = FfiConverterString.read(buf),
                roomId = FfiConverterString.read(buf),
                eventType = FfiConverterString.read(buf),
                content = FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, a ToDevice value needs 4 bytes for the tag plus whatever FfiConverterString
     * reports for requestId, eventType and body; InRoom adds a fourth string.
     */
    override fun allocationSize(value: OutgoingVerificationRequest): ULong {
        return when(value) {
            is OutgoingVerificationRequest.ToDevice -> (
                4UL
                + FfiConverterString.allocationSize(value.requestId)
                + FfiConverterString.allocationSize(value.eventType)
                + FfiConverterString.allocationSize(value.body)
            )
            is OutgoingVerificationRequest.InRoom -> (
                4UL
                + FfiConverterString.allocationSize(value.requestId)
                + FfiConverterString.allocationSize(value.roomId)
                + FfiConverterString.allocationSize(value.eventType)
                + FfiConverterString.allocationSize(value.content)
            )
        }
    }

    override fun write(value: OutgoingVerificationRequest, buf: ByteBuffer) {
        when(value) {
            is OutgoingVerificationRequest.ToDevice -> {
                // Tag 1 here and tag 2 below must match the cases in read, and the fields must
                // follow in the order read consumes them.
                buf.putInt(1)
                FfiConverterString.write(value.requestId, buf)
                FfiConverterString.write(value.eventType, buf)
                FfiConverterString.write(value.body, buf)
                Unit
            }
            is OutgoingVerificationRequest.InRoom -> {
                buf.putInt(2)
                FfiConverterString.write(value.requestId, buf)
                FfiConverterString.write(value.roomId, buf)
                FfiConverterString.write(value.eventType, buf)
                FfiConverterString.write(value.content, buf)
                Unit
            }
        }
    }
}
