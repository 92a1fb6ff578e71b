/*
 * Actions the rename screen sends its view model: new text, or save.
 */
package im.vector.app.features.settings.devices.v2.rename

import im.vector.app.core.platform.VectorViewModelAction

sealed class RenameSessionAction : VectorViewModelAction {
    data class EditLocally(val editedName: String) : RenameSessionAction()
    object SaveModifications : RenameSessionAction()
}
