package im.vector.app.features.settings

import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Responsible for deleting the prepared file when [delete] is called.
 */
internal class PreparedFileDeleter(private val preparedFile: Ref.ObjectRef<File?>) {
   fun delete() {
       // Reads the ref when called, so later reassignments apply; null skips deletion.
       preparedFile.element?.delete()
   }

}
