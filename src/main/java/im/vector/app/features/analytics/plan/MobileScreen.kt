package im.vector.app.features.analytics.plan

/**
 * A screen of the app as analytics names it.
 */
data class MobileScreen(val screenName: ScreenName) {
    enum class ScreenName {
        Settings,
        SettingsGeneral,
    }
}
