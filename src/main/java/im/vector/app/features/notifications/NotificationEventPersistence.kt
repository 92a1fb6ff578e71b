package im.vector.app.features.notifications

import android.content.Context
import timber.log.Timber
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import javax.inject.Inject

/**
 * Keeps the events of the notification drawer in a file, so the drawer shows them again after the
 * process restarts.
 */
class NotificationEventPersistence @Inject constructor(
        private val context: Context,
) {

    private val file get() = File(context.filesDir, FILE_NAME)

    fun loadEvents(): List<NotifiableMessageEvent> = runCatching {
        if (!file.exists()) return emptyList()
        file.inputStream().use { stream ->
            ObjectInputStream(stream).use { input ->
                @Suppress("UNCHECKED_CAST")
                input.readObject() as List<NotifiableMessageEvent>
            }
        }
    }.onFailure { Timber.w(it, "Unable to read the notification events") }.getOrDefault(emptyList())

    fun persistEvents(events: List<NotifiableMessageEvent>) {
        runCatching { ObjectOutputStream(file.outputStream()).use { it.writeObject(ArrayList(events)) } }
                .onFailure { Timber.w(it, "Unable to save the notification events") }
    }

    private companion object {
        const val FILE_NAME = "notifications.bin"
    }
}
