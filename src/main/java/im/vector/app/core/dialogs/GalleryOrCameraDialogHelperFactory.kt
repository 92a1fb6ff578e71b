package im.vector.app.core.dialogs

import androidx.fragment.app.Fragment
import javax.inject.Inject

class GalleryOrCameraDialogHelperFactory @Inject constructor() {

    /**
     * Must be called before [fragment] is created (e.g. in onAttach), because the helper registers
     * its result launchers on it.
     */
    fun <F> create(fragment: F): GalleryOrCameraDialogHelper where F : Fragment, F : GalleryOrCameraDialogHelper.Listener {
        return GalleryOrCameraDialogHelper(fragment, fragment)
    }
}
