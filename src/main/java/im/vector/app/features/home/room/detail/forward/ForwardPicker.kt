/*
 * Shows a bottom sheet listing the joined rooms, most recent activity first, and passes the room
 * ids the user picks to a callback. The room list is read once before the dialog opens. A Compose
 * view inside the dialog renders the list, and confirming closes the sheet before the callback
 * runs.
 */
package im.vector.app.features.home.room.detail.forward

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.themes.ThemeUtils

import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.Membership

object ForwardPicker {

    /**
     * Show the forward-picker bottom sheet. [onSend] is invoked with the selected room ids
     * when the user confirms.
     */
    fun show(
        activity: ComponentActivity,
        session: Session,
        avatarRenderer: AvatarRenderer,
        onSend: (List<String>) -> Unit,
    ) {
        // Rooms of type m.space are removed. A room with no previewable event counts as timestamp
        // 0, so it sorts to the end.
        val rooms = session.roomService().getRoomSummaries(
            roomSummaryQueryParams { memberships = listOf(Membership.JOIN) },
        )
            .filter { it.roomType != "m.space" }
            .sortedByDescending { it.latestPreviewableEvent?.root?.originServerTs ?: 0L }

        val dialog = BottomSheetDialog(activity)
        dialog.window?.decorView?.let { decor ->
            // When mounting ComposeView inside an arbitrary Dialog window, the Lifecycle/SavedState
            // ViewTree owners must be installed.
            decor.setViewTreeLifecycleOwner(activity)
            decor.setViewTreeSavedStateRegistryOwner(activity)
        }
        val isLight = ThemeUtils.isLightTheme(activity)
        val composeView = ComposeView(activity).apply {
            setContent {
                ForwardPickerContent(
                    rooms,
                    avatarRenderer,
                    isLight,
                    { selectedIds ->
                        dialog.dismiss()
                        // The sheet is dismissed before onSend runs, so the callback always sees
                        // it already closing.
                        onSend(selectedIds)
                    },
                )
            }
        }
        dialog.setContentView(composeView)
        // Skipping the collapsed state means the sheet opens at full height, and dragging it down
        // hides it instead of stopping halfway.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        dialog.show()
    }
}
