/*
 * Builds its views in code: a vertical LinearLayout that is emptied and refilled on every state
 * change, first with a row of quick reactions, then one text row for each action. A tap posts the
 * chosen EventSharedAction to the activity-scoped MessageSharedActionViewModel and closes the
 * sheet. newInstance passes the room and event ids as TimelineArgs, which MessageActionState's
 * constructor reads.
 */
package im.vector.app.features.home.room.detail.timeline.action

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import im.vector.app.core.extensions.toMvRxBundle
import im.vector.app.features.home.room.detail.arguments.TimelineArgs

/**
 * The actions of a long-pressed message: a row of quick reactions, then what the message allows
 * ([MessageActionsViewModel]). The picked action goes to the room screen through
 * [MessageSharedActionViewModel].
 */
class MessageActionsBottomSheet : BottomSheetDialogFragment(), MavericksView {

    private val viewModel: MessageActionsViewModel by fragmentViewModel()
    /**
     * Scoped to the activity, not this sheet, so the posted action survives the sheet's dismissal.
     */
    private lateinit var sharedActionViewModel: MessageSharedActionViewModel
    /**
     * Held only while the view exists; invalidate does nothing when it is null.
     */
    private var content: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        sharedActionViewModel = ViewModelProvider(requireActivity())[MessageSharedActionViewModel::class.java]
        return LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }.also { content = it }
    }

    override fun onDestroyView() {
        content = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        val content = content ?: return@withState
        // Rows are rebuilt from scratch on each state, so the old ones go first.
        content.removeAllViews()
        // 16dp in pixels; on a density of 2.0 this is 32px, and reaction cells use half of it,
        // 16px.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        if (state.quickReactions.isNotEmpty()) {
            val row = LinearLayout(requireContext()).apply { orientation = LinearLayout.HORIZONTAL }
            state.quickReactions.forEach { (reaction, addedByMe) ->
                row.addView(TextView(requireContext()).apply {
                    text = reaction
                    textSize = 24f
                    isSelected = addedByMe
                    if (addedByMe) setBackgroundColor(SELECTED_REACTION_COLOR)
                    setPadding(padding / 2, padding / 2, padding / 2, padding / 2)
                    // The flag is inverted, so tapping a reaction the user has already added takes
                    // it back.
                    setOnClickListener { post(EventSharedAction.QuickReact(state.eventId, reaction, !addedByMe)) }
                })
            }
            content.addView(row)
        }
        state.actions.forEach { action ->
            content.addView(TextView(requireContext()).apply {
                setText(action.titleRes)
                setPadding(padding, padding, padding, padding)
                setOnClickListener { post(action) }
            })
        }
    }

    /**
     * The action is posted before the sheet closes, so it is delivered even though the sheet's
     * view is about to go.
     */
    private fun post(action: EventSharedAction) {
        sharedActionViewModel.post(action)
        dismiss()
    }

    companion object {
        /**
         * The hex literal is too large for Int, so Kotlin types it as Long, and toInt turns it
         * into the ARGB color int.
         */
        private const val SELECTED_REACTION_COLOR = 0xFFD7ECFF.toInt()

        fun newInstance(roomId: String, eventId: String): MessageActionsBottomSheet {
            // Only the room and event ids travel in the bundle; the event itself is loaded by the
            // view model.
            return MessageActionsBottomSheet().apply { arguments = TimelineArgs(roomId = roomId, eventId = eventId).toMvRxBundle() }
        }
    }
}
