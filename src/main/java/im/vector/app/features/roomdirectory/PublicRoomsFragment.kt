package im.vector.app.features.roomdirectory

import androidx.fragment.app.Fragment
import im.vector.app.features.permalink.PermalinkFactory
import im.vector.app.features.permalink.PermalinkHandler
import javax.inject.Inject

/**
 * The public room directory: search it and join a room.
 */
class PublicRoomsFragment : Fragment() {

    @Inject lateinit var publicRoomsController: PublicRoomsController

    @Inject lateinit var permalinkHandler: PermalinkHandler

    @Inject lateinit var permalinkFactory: PermalinkFactory
}
