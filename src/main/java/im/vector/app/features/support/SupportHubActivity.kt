/*
 * Lets the user reach support either by chat or by bug report. Tapping the chat card resolves or
 * creates a room with the configured support Matrix ID, then opens that room. A waiting view is
 * shown during the lookup and hidden before either an error dialog or navigation. Tapping the
 * report card opens the bug report screen.
 */
package im.vector.app.features.support

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.R
import im.vector.app.databinding.ActivitySupportHubBinding
import im.vector.app.features.analytics.plan.ViewRoom
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SupportHubActivity : Hilt_SupportHubActivity<ActivitySupportHubBinding>() {

    /**
     * Injected by Hilt before initUiAndData runs; used here only to resolve the support room ID.
     */
    @Inject lateinit var supportRoomHelper: SupportRoomHelper

    companion object {
        fun intent(context: Context): Intent = Intent(context, SupportHubActivity::class.java)
    }

    override fun getBinding(): ActivitySupportHubBinding = ActivitySupportHubBinding.inflate(layoutInflater)

    override fun getRootView(): View = views.mainRoot

    override fun initUiAndData() {
        setupToolbar(views.supportToolbar)
            .allowBack()
            .setTitle(R.string.contact_support)

        views.supportOpenChatCard.debouncedClicks { openSupportChat() }
        views.supportSendReportCard.debouncedClicks { bugReporter.openBugReportScreen(this) }
    }

    private fun openSupportChat() {
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch {
            showWaitingView(getString(im.vector.lib.strings.R.string.creating_direct_room))
            val roomId = runCatching {
                // The room lookup runs on the IO dispatcher to keep it off the main thread; the UI
                // calls before and after it stay on the main thread.
                withContext(Dispatchers.IO) {
                    supportRoomHelper.resolveOrCreateRoomId(getString(R.string.support_matrix_id))
                }
            }.getOrElse { throwable ->
                if (throwable is CancellationException) throw throwable
                hideWaitingView()
                MaterialAlertDialogBuilder(this@SupportHubActivity)
                    .setMessage(errorFormatter.toHumanReadable(throwable))
                    .setPositiveButton(im.vector.lib.strings.R.string.ok, null)
                    .show()
                // Leaves the coroutine so that navigation is skipped when no room ID was obtained.
                return@launch
            }

            hideWaitingView()
            navigator.openRoom(
                context = this@SupportHubActivity,
                roomId = roomId,
                trigger = ViewRoom.Trigger.MessageUser,
            )
        }
    }
}
