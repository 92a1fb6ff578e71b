package im.vector.app.features.roomprofile.polls.detail.ui

import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * A poll's detail screen: the fields its members injector fills.
 */
class RoomPollDetailFragment : Fragment() {

    @Inject lateinit var viewNavigator: RoomPollDetailNavigator
    @Inject lateinit var roomPollDetailController: RoomPollDetailController
}
