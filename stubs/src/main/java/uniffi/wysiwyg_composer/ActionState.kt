// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

/** Whether an action can be applied, is already applied at the selection, or can't be used. */
enum class ActionState {
    ENABLED, REVERSED, DISABLED,
}
