package im.vector.app.features.settings.devices.v2.rename

import android.content.Context
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

/**
 * Where the rename screen goes once it is done.
 */
class RenameSessionViewNavigator @Inject constructor() {

    /** Back to the screen that opened the rename screen. */
    fun goBack(context: Context) {
        (context as? FragmentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }
}
