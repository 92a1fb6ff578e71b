// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

/** Marks the constructor that builds an object with no native object behind it. */
object NoPointer
