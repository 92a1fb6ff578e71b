// Stand-in for the Rust crypto bindings (uniffi runtime): serialises on the JVM, no native library.
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * A list: a 4-byte count, then each item.
 */
object FfiConverterSequenceTypeRoomKeyInfo : FfiConverterRustBuffer<List<RoomKeyInfo>> {
    override fun read(buf: ByteBuffer): List<RoomKeyInfo> = List(buf.getInt()) { FfiConverterTypeRoomKeyInfo.read(buf) }

    override fun allocationSize(value: List<RoomKeyInfo>): ULong = 4UL + value.sumOf { FfiConverterTypeRoomKeyInfo.allocationSize(it) }

    override fun write(value: List<RoomKeyInfo>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeRoomKeyInfo.write(it, buf) }
    }
}
