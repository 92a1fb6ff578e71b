package im.vector.app.features.home.room.detail.composer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.snackbar.Snackbar
import im.vector.app.features.home.room.detail.TimelineViewModel
import kotlinx.coroutines.launch

/**
 * The composer under a room's timeline; it shares the room screen's view models.
 */
class MessageComposerFragment : Fragment(), MavericksView {

    val timelineViewModel: TimelineViewModel by parentFragmentViewModel()
    val messageComposerViewModel: MessageComposerViewModel by parentFragmentViewModel()

    private var _composer: PlainTextComposerLayout? = null
    val composer: PlainTextComposerLayout get() = _composer!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PlainTextComposerLayout(requireContext()).also { _composer = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composer.views.sendButton.setOnClickListener {
            withState(messageComposerViewModel, SendMessageHandler(this, composer.text))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                messageComposerViewModel.viewEvents.collect { event ->
                    when (event) {
                        MessageComposerViewEvents.MessageSent -> composer.setTextIfDifferent("")
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        _composer = null
        super.onDestroyView()
    }

    override fun invalidate() = Unit

    /** Sends the composer's [text] (with its HTML form [formattedText], if any) to the room. */
    fun sendTextMessage(text: CharSequence, formattedText: String?) {
        messageComposerViewModel.handle(MessageComposerAction.SendMessage(text, formattedText))
    }

    fun showSnackWithMessage(message: String) {
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show() }
    }
}
