package im.vector.app.features.home.room.list.home.release

import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * The release notes screen; only its members injector names it.
 */
class ReleaseNotesFragment : Fragment() {

    @Inject lateinit var carouselController: ReleaseNotesCarouselController
}
