/*
 * Shows a room's threads in a RecyclerView built in code, whose rows come from
 * threadListController. Mavericks calls invalidate on each state change of threadListViewModel,
 * and the whole state goes to the controller. The fragment is the controller's listener between
 * onViewCreated and onDestroyView. A tap builds ThreadTimelineArgs from the state's room id and
 * the root's event id, then asks the hosting activity's navigator to open that thread.
 */
package im.vector.app.features.home.room.threads.list.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.threads.arguments.ThreadTimelineArgs
import im.vector.app.features.home.room.threads.list.viewmodel.ThreadListController
import im.vector.app.features.home.room.threads.list.viewmodel.ThreadListPagedController
import im.vector.app.features.home.room.threads.list.viewmodel.ThreadListViewModel
import im.vector.app.features.rageshake.BugReporter
import im.vector.app.features.themes.ThemeUtils
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/**
 * The threads of a room ([ThreadListViewModel]), listed by [threadListController]; a tap opens the
 * thread's timeline.
 */
@AndroidEntryPoint
class ThreadListFragment : Hilt_ThreadListFragment(), MavericksView, ThreadListController.Listener {

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var bugReporter: BugReporter
    /**
     * This paged controller is the one that feeds the recycler and receives taps.
     */
    @Inject lateinit var threadListController: ThreadListPagedController
    @Inject lateinit var legacyThreadListController: ThreadListController
    @Inject lateinit var threadListViewModelFactory: ThreadListViewModel.Factory

    private val threadListViewModel: ThreadListViewModel by fragmentViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            RecyclerView(requireContext()).apply {
                // Opaque: it shows over the activity's own content.
                setBackgroundColor(ThemeUtils.getColor(context, android.R.attr.colorBackground))
                layoutManager = LinearLayoutManager(context)
                // The adapter is attached at creation, but taps reach this fragment only once
                // onViewCreated sets the listener.
                adapter = threadListController.adapter
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        threadListController.listener = this
    }

    override fun onDestroyView() {
        // Both links are cut so the injected controller keeps no reference to this fragment or its
        // dropped view.
        threadListController.listener = null
        (view as? RecyclerView)?.adapter = null
        super.onDestroyView()
    }

    /**
     * The controller builds rows only once rootThreadEventList holds a value.
     */
    override fun invalidate() = withState(threadListViewModel) { threadListController.setData(it) }

    override fun onThreadSummaryClicked(rootEvent: TimelineEvent) {
        // withState returns the block's result, here the room id read from the current state.
        val roomId = withState(threadListViewModel) { it.roomId }
        // Name, avatar and trust level are left null, and startsThread and showKeyboard keep their
        // false defaults. The host must be a VectorBaseActivity, or the cast on the next line
        // throws.
        val args = ThreadTimelineArgs(roomId = roomId, displayName = null, avatarUrl = null, roomEncryptionTrustLevel = null, rootThreadEventId = rootEvent.eventId)
        (requireActivity() as VectorBaseActivity<*>).navigator.openThread(requireContext(), args)
    }
}
