package im.vector.app.features.onboarding.ftueauth

import androidx.fragment.app.Fragment
import im.vector.app.core.resources.BuildMeta
import javax.inject.Inject

/**
 * The sign-up form of the onboarding.
 */
class FtueAuthCombinedRegisterFragment : Fragment() {

    @Inject lateinit var buildMeta: BuildMeta
}
