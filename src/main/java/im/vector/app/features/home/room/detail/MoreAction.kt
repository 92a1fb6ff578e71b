/*
 * A no-argument callable the timeline can hold as a click handler; each invocation builds a fresh
 * popup anchored at the end of the toolbar's compose host.
 */
package im.vector.app.features.home.room.detail

import android.view.Gravity
import android.widget.PopupMenu
import im.vector.app.R

internal class MoreAction(private val fragment: TimelineFragment) : () -> Unit {
    /**
     * Opens the top bar's menu; "Threads" lists the room's threads.
     */
    override fun invoke() {
        val popup = PopupMenu(fragment.requireContext(), fragment.views.roomToolbarComposeHost, Gravity.END)
        popup.menu.add(R.string.room_threads).setOnMenuItemClickListener {
            fragment.navigator.openThreadList(fragment.requireContext(), fragment.timelineArgs.roomId)
            true
        }
        popup.show()
    }
}
