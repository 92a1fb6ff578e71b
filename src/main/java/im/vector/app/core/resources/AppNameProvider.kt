package im.vector.app.core.resources

/**
 * Gives the application's name as the user sees it.
 */
interface AppNameProvider {
    fun getAppName(): String
}
