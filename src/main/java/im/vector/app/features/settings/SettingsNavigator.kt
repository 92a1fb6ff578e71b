package im.vector.app.features.settings

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Shows a settings screen: the settings activity does it full screen, the tablet home screen in its
 * right pane.
 */
interface SettingsNavigator {
    fun navigateTo(fragmentClass: Class<out Fragment>, arguments: Bundle? = null, addToBackStack: Boolean = true)
}
