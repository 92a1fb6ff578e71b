// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

/** A 4-byte count, then each action and its state as 4-byte tags (ordinal + 1). */
object FfiConverterMapTypeComposerActionTypeActionState : FfiConverterRustBuffer<Map<ComposerAction, ActionState>> {
    override fun read(buf: ByteBuffer): Map<ComposerAction, ActionState> {
        val len = buf.getInt()
        val map = LinkedHashMap<ComposerAction, ActionState>(len)
        repeat(len) {
            val k = ComposerAction.entries[buf.getInt() - 1]
            map[k] = ActionState.entries[buf.getInt() - 1]
        }
        return map
    }

    override fun allocationSize(value: Map<ComposerAction, ActionState>): ULong = 4UL + 8UL * value.size.toULong()

    override fun write(value: Map<ComposerAction, ActionState>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            buf.putInt(k.ordinal + 1)
            buf.putInt(v.ordinal + 1)
        }
    }
}
