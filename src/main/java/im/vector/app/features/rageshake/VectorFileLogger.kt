package im.vector.app.features.rageshake

import android.content.Context
import android.util.Log
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's log: what the app logs goes to a file in the cache (the previous file is kept once it
 * grows past a limit); a bug report attaches it.
 */
@Singleton
class VectorFileLogger @Inject constructor(
        context: Context,
) : Timber.Tree() {

    private val logDir = File(context.cacheDir, "logs")
    private val logFile = File(logDir, "unitalk.log")
    private val previousLogFile = File(logDir, "unitalk.1.log")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    @Synchronized
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        logDir.mkdirs()
        if (logFile.length() > MAX_FILE_SIZE) logFile.renameTo(previousLogFile.also { it.delete() })
        val level = if (priority in Log.VERBOSE..Log.ASSERT) "VDIWEA"[priority - Log.VERBOSE] else '?'
        logFile.appendText("${dateFormat.format(Date())} $level/${tag.orEmpty()}: $message\n" + t?.stackTraceToString().orEmpty())
    }

    /** The log files, oldest first. */
    @Synchronized
    fun getLogFiles(): List<File> = listOf(previousLogFile, logFile).filter { it.exists() }

    private companion object {
        const val MAX_FILE_SIZE = 1_000_000L
    }
}
