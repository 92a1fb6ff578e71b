// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

/**
 * The outcome of one call: code 0 success, 1 an error the caller knows (in [error_buf]),
 * 2 an unexpected failure (its message in [error_buf]).
 */
@Suppress("PropertyName")
class UniffiRustCallStatus {
    var code: Byte = UNIFFI_CALL_SUCCESS
    var error_buf: RustBuffer.ByValue = RustBuffer.ByValue(ByteArray(0))

    fun isSuccess(): Boolean = code == UNIFFI_CALL_SUCCESS

    fun isError(): Boolean = code == UNIFFI_CALL_ERROR

    fun isPanic(): Boolean = code == UNIFFI_CALL_UNEXPECTED_ERROR

    companion object {
        const val UNIFFI_CALL_SUCCESS: Byte = 0
        const val UNIFFI_CALL_ERROR: Byte = 1
        const val UNIFFI_CALL_UNEXPECTED_ERROR: Byte = 2
    }
}
