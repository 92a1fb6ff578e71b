// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

import java.lang.ref.Cleaner

/**
 * Runs an object's clean action once, when asked or after the object became unreachable.
 */
interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): Cleanable

    companion object {
        fun create(): UniffiCleaner = JavaLangRefCleaner(Cleaner.create())
    }

    private class JavaLangRefCleaner(private val cleaner: Cleaner) : UniffiCleaner {
        override fun register(value: Any, cleanUpTask: Runnable): Cleanable {
            val cleanable = cleaner.register(value, cleanUpTask)
            return object : Cleanable {
                override fun clean() = cleanable.clean()
            }
        }
    }
}
