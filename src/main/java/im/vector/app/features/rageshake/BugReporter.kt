/*
 * Opens the bug report screen and sends reports as chat messages. sendBugReport finds or creates
 * the room for the configured support id and posts one text message. That message holds the
 * description, the user and device id, the app version and the device model. When asked, it then
 * uploads each log file from VectorFileLogger and posts it as a file message in the same room. It
 * returns the room's id, which BugReportViewModel keeps as the send result.
 */
package im.vector.app.features.rageshake

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.fragment.app.FragmentActivity
import im.vector.app.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.resources.BuildMeta
import im.vector.app.features.settings.VectorLocaleProvider
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.settings.locale.SystemLocaleProvider
import im.vector.app.features.support.SupportRoomHelper
import im.vector.app.features.version.VersionProvider
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Collects and sends bug reports: a report goes, with the app's version and the device's, as a
 * message to the support conversation.
 */
@Singleton
class BugReporter @Inject constructor(
        private val context: Context,
        private val activeSessionHolder: ActiveSessionHolder,
        private val versionProvider: VersionProvider,
        private val vectorPreferences: VectorPreferences,
        private val vectorFileLogger: VectorFileLogger,
        private val systemLocaleProvider: SystemLocaleProvider,
        private val matrix: Matrix,
        private val buildMeta: BuildMeta,
        private val processInfo: ProcessInfo,
        private val sdkIntProvider: BuildVersionSdkIntProvider,
        private val vectorLocaleProvider: VectorLocaleProvider,
        private val supportRoomHelper: SupportRoomHelper,
) {

    /** Opens the screen where the user describes the problem and sends the report. */
    fun openBugReportScreen(activity: FragmentActivity) {
        activity.startActivity(BugReportActivity.newIntent(activity))
    }

    /**
     * Sends [description] with the app's and the device's details to the support conversation,
     * creating it if needed, with the app's log files when [withLogs]; returns that conversation's room id.
     */
    suspend fun sendBugReport(description: String, withLogs: Boolean = true): String {
        val session = activeSessionHolder.getActiveSession()
        // The support id comes from a string resource; the resolved sendRoomId names the room that
        // receives every message below.
        val supportRoom = supportRoomHelper.resolveOrCreateRoom(context.getString(R.string.support_matrix_id))
        // The IllegalStateException thrown here ends the call, and the view model records it as
        // Fail.
        val room = session.roomService().getRoom(supportRoom.sendRoomId) ?: error("No support room ${supportRoom.sendRoomId}")
        // Example body: the title line, the trimmed description, a blank line, then lines such as
        // "User: @a:b (DEV1)", "App: 1.2 (12)" and "Device: <maker> <model>, Android API 33", with
        // no newline at the end.
        val body = buildString {
            appendLine(context.getString(R.string.misc_bug_report_title))
            appendLine(description.trim())
            appendLine()
            appendLine("User: ${session.myUserId} (${session.sessionParams.deviceId})")
            appendLine("App: ${buildMeta.versionName} (${buildMeta.versionCode})")
            append("Device: ${Build.MANUFACTURER} ${Build.MODEL}, Android API ${sdkIntProvider.get()}")
        }
        // The text goes first, so if a later upload fails the description has already been posted
        // and the call ends with that error.
        room.sendService().sendTextMessage(body)
        if (withLogs) {
            // Files come oldest first, so the rotated log is posted before the current one; files
            // that do not exist are already left out.
            vectorFileLogger.getLogFiles().forEach { file ->
                val url = session.mediaService().uploadContent(Uri.fromFile(file), file.name, LOG_MIME_TYPE)
                // The file message content is built by hand: the file msgtype, the file name as
                // body, the uploaded content url, and the mimetype and byte size in info.
                room.sendService().sendEvent(EventType.MESSAGE, mapOf(
                        "msgtype" to MessageType.MSGTYPE_FILE,
                        "body" to file.name,
                        "url" to url,
                        "info" to mapOf("mimetype" to LOG_MIME_TYPE, "size" to file.length())
                ))
            }
        }
        // The room id is returned whether or not logs were attached.
        return supportRoom.sendRoomId
    }

    private companion object {
        /**
         * The log files are the plain text written by VectorFileLogger.
         */
        const val LOG_MIME_TYPE = "text/plain"
    }
}
