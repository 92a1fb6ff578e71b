/*
 * Singleton callback that does nothing, for handlers that need no action.
 */
package im.vector.app.features.settings

internal object VectorSettingsPremiumFragmentNoOpAction : () -> Unit {
    override fun invoke() {}
}
