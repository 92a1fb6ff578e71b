/*
 * Actions the session details screen sends to its view model.
 */
package im.vector.app.features.settings.devices.v2.details

import im.vector.app.core.platform.VectorViewModelAction

sealed class SessionDetailsAction : VectorViewModelAction {
    data class CopyToClipboard(val content: String) : SessionDetailsAction()
}
