// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

/**
 * Converts a Kotlin value to and from its FFI form, and reads/writes it in a serialised buffer.
 */
interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType

    fun lower(value: KotlinType): FfiType

    fun read(buf: ByteBuffer): KotlinType

    fun allocationSize(value: KotlinType): ULong

    fun write(value: KotlinType, buf: ByteBuffer)

    /** Serialises [value] into a fresh buffer of exactly its allocation size. */
    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value))
        val bbuf = rbuf.asByteBuffer()
        write(value, bbuf)
        check(bbuf.position() == rbuf.data.size) { "wrote ${bbuf.position()} bytes, allocated ${rbuf.data.size}" }
        return rbuf
    }

    /** Reads one value from [rbuf], which must hold nothing else. */
    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        val byteBuf = rbuf.asByteBuffer()
        val item = read(byteBuf)
        if (byteBuf.hasRemaining()) {
            throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
        }
        return item
    }
}
