// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

/** Makes a new, empty composer model. */
fun newComposerModel(): ComposerModel =
    ComposerModel(uniffiRustCall { status -> UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_func_new_composer_model(status) })
