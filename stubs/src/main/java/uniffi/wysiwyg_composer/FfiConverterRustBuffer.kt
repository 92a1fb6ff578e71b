// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

/**
 * A converter whose FFI form is a serialised [RustBuffer].
 */
interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): KotlinType = liftFromRustBuffer(value)

    override fun lower(value: KotlinType): RustBuffer.ByValue = lowerIntoRustBuffer(value)
}
