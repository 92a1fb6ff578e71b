/*
 * Shows the bug report form and relays it to BugReportViewModel. initUiAndData wires the views and
 * starts rendering the view model's states. send checks the description and calls sendReport.
 * render shows progress while sending, closes the screen on success and puts the error under the
 * text field on failure.
 */
package im.vector.app.features.rageshake

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.viewModel
import im.vector.app.R
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.databinding.ActivityBugReportBinding
import kotlinx.coroutines.launch

/**
 * The bug report screen: the user describes the problem and sends it to support.
 */
class BugReportActivity : VectorBaseActivity<ActivityBugReportBinding>() {

    /**
     * Mavericks creates this through BugReportViewModel's companion factory, scoped to this
     * activity.
     */
    private val viewModel: BugReportViewModel by viewModel()

    override fun getBinding() = ActivityBugReportBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        setupToolbar(views.bugReportToolbar).setTitle(R.string.misc_bug_report_title).allowBack()
        // This build collects no crash reports, key history or screenshots to attach; the app's log it does.
        listOf(
                views.bugReportButtonIncludeCrashLogs,
                views.bugReportButtonIncludeKeyShareHistory,
                views.bugReportButtonIncludeScreenshot,
                views.bugReportButtonContactMe,
                views.bugReportScreenshotPreview,
        ).forEach { it.isVisible = false }
        // The log option is shown and checked by default, so a report attaches the log files
        // unless the user unchecks it.
        views.bugReportButtonIncludeLogs.setText(R.string.misc_bug_report_include_logs)
        views.bugReportButtonIncludeLogs.isChecked = true
        views.bugReportLogsDescription.setText(R.string.misc_bug_report_logs_description)
        views.bugReportFirstText.setText(R.string.misc_bug_report_intro)
        views.bugReportSendToSupportButton.setOnClickListener { send() }
        // Collection stops with the activity's lifecycle; each state is rendered, including the
        // first, Uninitialized one.
        lifecycleScope.launch { viewModel.stateFlow.collect { render(it) } }
    }

    private fun send() {
        val description = views.bugReportEditText.text?.toString().orEmpty()
        // A blank description is refused before it reaches the view model; for example, "   "
        // shows the empty-report error.
        if (description.isBlank()) {
            views.bugReportTextInputLayout.error = getString(R.string.misc_bug_report_empty)
            return
        }
        // Clears an earlier validation or send error before the new attempt.
        views.bugReportTextInputLayout.error = null
        viewModel.sendReport(description, withLogs = views.bugReportButtonIncludeLogs.isChecked)
    }

    private fun render(state: BugReportState) {
        val sending = state.sendState is Loading
        views.bugReportProgressView.isVisible = sending
        views.bugReportProgressTextView.isVisible = sending
        // Disabling the button during Loading adds to the view model's own guard against a second
        // send.
        views.bugReportSendToSupportButton.isEnabled = !sending
        // Uninitialized and Loading change nothing beyond the progress views set above.
        when (val sendState = state.sendState) {
            is Success -> {
                Toast.makeText(this, R.string.misc_bug_report_sent, Toast.LENGTH_SHORT).show()
                finish()
            }
            is Fail -> views.bugReportTextInputLayout.error = errorText(sendState.error)
            else -> Unit
        }
    }

    /**
     * Falls back to a generic message when the exception has no localized message.
     */
    private fun errorText(error: Throwable) = error.localizedMessage ?: getString(R.string.error_unknown)

    companion object {
        fun newIntent(context: Context) = Intent(context, BugReportActivity::class.java)
    }
}
