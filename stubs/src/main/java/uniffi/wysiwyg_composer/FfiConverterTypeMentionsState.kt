// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

/** User ids, room ids, room aliases, then the @room flag. */
object FfiConverterTypeMentionsState : FfiConverterRustBuffer<MentionsState> {
    override fun read(buf: ByteBuffer): MentionsState = MentionsState(
        userIds = FfiConverterSequenceString.read(buf),
        roomIds = FfiConverterSequenceString.read(buf),
        roomAliases = FfiConverterSequenceString.read(buf),
        hasAtRoomMention = FfiConverterBoolean.read(buf),
    )

    override fun allocationSize(value: MentionsState): ULong =
        FfiConverterSequenceString.allocationSize(value.userIds) +
            FfiConverterSequenceString.allocationSize(value.roomIds) +
            FfiConverterSequenceString.allocationSize(value.roomAliases) +
            FfiConverterBoolean.allocationSize(value.hasAtRoomMention)

    override fun write(value: MentionsState, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.userIds, buf)
        FfiConverterSequenceString.write(value.roomIds, buf)
        FfiConverterSequenceString.write(value.roomAliases, buf)
        FfiConverterBoolean.write(value.hasAtRoomMention, buf)
    }
}
