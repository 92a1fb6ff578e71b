/*
 * Deletes the file held in the shared reference; it does nothing while that reference holds null.
 */
package im.vector.app.features.settings

import java.io.File
import kotlin.jvm.internal.Ref

internal class PreparedBadgeFileCleanup(
        private val preparedFile: Ref.ObjectRef<File?>,
) {
    suspend fun run() {
        preparedFile.element?.delete()
    }
}
