/*
 * One-shot outcomes of a save: renamed, or failed with this error.
 */
package im.vector.app.features.settings.devices.v2.rename

import im.vector.app.core.platform.VectorViewEvents

sealed class RenameSessionViewEvent : VectorViewEvents {
    object SessionRenamed : RenameSessionViewEvent()
    data class Failure(val throwable: Throwable) : RenameSessionViewEvent()
}
