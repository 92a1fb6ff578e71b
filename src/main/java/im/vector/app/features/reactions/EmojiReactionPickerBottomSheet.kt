/*
 * Shows a bottom sheet where typing updates EmojiSearchResultViewModel's query, and the controller
 * lists the resulting emoji. Tapping one posts a QuickReact for the event id from the arguments to
 * the activity-scoped MessageSharedActionViewModel and closes the sheet. newInstance sets that
 * argument.
 */
package im.vector.app.features.reactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import im.vector.app.R
import im.vector.app.features.home.room.detail.timeline.action.EventSharedAction
import im.vector.app.features.home.room.detail.timeline.action.MessageSharedActionViewModel

/**
 * Picks a reaction for a message: a search field over the emoji found by
 * [EmojiSearchResultViewModel]; the picked emoji goes to the room screen through
 * [MessageSharedActionViewModel].
 */
class EmojiReactionPickerBottomSheet : BottomSheetDialogFragment(), MavericksView {

    /**
     * Scoped to this fragment, so each new sheet starts its own search.
     */
    private val viewModel: EmojiSearchResultViewModel by fragmentViewModel()
    /**
     * The controller lives as long as the fragment, longer than its view; onDestroyView detaches
     * its adapter.
     */
    private val controller = EmojiSearchResultController()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.bottom_sheet_emoji_reaction_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives an empty event id rather than a crash.
        val eventId = requireArguments().getString(ARG_EVENT_ID).orEmpty()
        // Taken from the activity, so any screen using the same activity's instance receives the
        // reaction.
        val sharedActionViewModel = ViewModelProvider(requireActivity())[MessageSharedActionViewModel::class.java]
        // add = true asks for the reaction to be added, and dismissing right after allows one pick
        // per sheet.
        controller.listener = { emoji ->
            sharedActionViewModel.post(EventSharedAction.QuickReact(eventId, emoji, add = true))
            dismiss()
        }
        view.findViewById<RecyclerView>(R.id.emojiPickerResults).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
        }
        // Each edit sends the whole text as the new query; clearing the field sends an empty
        // string.
        view.findViewById<EditText>(R.id.emojiPickerSearchField).doAfterTextChanged { viewModel.updateQuery(it?.toString().orEmpty()) }
    }

    override fun onDestroyView() {
        // Setting the adapter to null unhooks this RecyclerView from the controller's adapter,
        // which outlives the view.
        view?.findViewById<RecyclerView>(R.id.emojiPickerResults)?.adapter = null
        super.onDestroyView()
    }

    /**
     * Mavericks calls this on state changes; setData rebuilds the rows from the new results and
     * query.
     */
    override fun invalidate() = withState(viewModel) { controller.setData(it) }

    companion object {
        private const val ARG_EVENT_ID = "ARG_EVENT_ID"

        fun newInstance(eventId: String) = EmojiReactionPickerBottomSheet().apply { arguments = bundleOf(ARG_EVENT_ID to eventId) }
    }
}
