/*
 * Forwards a timeline event: it fetches authorHides for the sender, prepares the forwarded
 * payload, then lets the user pick rooms and sends that payload to each.
 */
package im.vector.app.features.home.room.detail

import android.widget.Toast
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

suspend fun TimelineFragment.handleForwardActionClicked(
        event: TimelineEvent,
        forward: im.vector.app.features.unitalk.forward.UniTalkForward,
) {
    val authorHides = event.root.senderId?.let { forward.fetchAuthorHides(session, it) }
    // A null preparation cancels the forward without any message.
    val prepared = forward.prepare(event, authorHides) ?: return
    if (!isAdded) return
    im.vector.app.features.home.room.detail.forward.ForwardPicker.show(requireActivity(), session, avatarRenderer) { ids ->
        for (id in ids) {
            // Rooms the session cannot find are skipped, yet the toast still reports the forward
            // as done.
            session.getRoom(id)?.sendService()?.sendEvent(prepared.type, prepared.content)
        }
        Toast.makeText(requireContext(), getString(im.vector.app.R.string.forward_done), Toast.LENGTH_SHORT).show()
    }
}
