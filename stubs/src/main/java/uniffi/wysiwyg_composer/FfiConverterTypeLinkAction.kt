// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

/** A 4-byte variant tag (1 CreateWithText, 2 Create, 3 Edit), then Edit's url. */
object FfiConverterTypeLinkAction : FfiConverterRustBuffer<LinkAction> {
    override fun read(buf: ByteBuffer): LinkAction = when (buf.getInt()) {
        1 -> LinkAction.CreateWithText
        2 -> LinkAction.Create
        3 -> LinkAction.Edit(url = FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    override fun allocationSize(value: LinkAction): ULong = when (value) {
        is LinkAction.Edit -> 4UL + FfiConverterString.allocationSize(value.url)
        else -> 4UL
    }

    override fun write(value: LinkAction, buf: ByteBuffer) {
        when (value) {
            is LinkAction.CreateWithText -> buf.putInt(1)
            is LinkAction.Create -> buf.putInt(2)
            is LinkAction.Edit -> {
                buf.putInt(3)
                FfiConverterString.write(value.url, buf)
            }
        }
    }
}
