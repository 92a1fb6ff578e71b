/*
 * One-off signals to the session details screen; the only one follows a clipboard copy.
 */
package im.vector.app.features.settings.devices.v2.details

import im.vector.app.core.platform.VectorViewEvents

sealed class SessionDetailsViewEvent : VectorViewEvents {
    object ContentCopiedToClipboard : SessionDetailsViewEvent()
}
