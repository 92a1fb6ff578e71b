package im.vector.app.features.onboarding.ftueauth

import androidx.fragment.app.Fragment
import im.vector.app.core.resources.BuildMeta
import javax.inject.Inject

/**
 * The onboarding step that picks the homeserver.
 */
class FtueAuthCombinedServerSelectionFragment : Fragment() {

    @Inject lateinit var buildMeta: BuildMeta
}
