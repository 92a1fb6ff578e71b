package im.vector.app.core.resources

import im.vector.application.BuildConfig
import javax.inject.Inject

/**
 * What this build of the app is: its version and flavour.
 */
class BuildMeta @Inject constructor() {
    val versionName: String = BuildConfig.VERSION_NAME
    val versionCode: Int = BuildConfig.VERSION_CODE
    val isDebug: Boolean = BuildConfig.DEBUG
    val flavorDescription: String = BuildConfig.FLAVOR_DESCRIPTION
}
