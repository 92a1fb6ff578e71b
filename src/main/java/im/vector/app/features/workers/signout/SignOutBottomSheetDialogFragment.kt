package im.vector.app.features.workers.signout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import im.vector.app.core.resources.BuildMeta
import javax.inject.Inject

/**
 * The sheet that confirms signing out.
 */
class SignOutBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @Inject lateinit var buildMeta: BuildMeta
}
