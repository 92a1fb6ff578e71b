/*
 * Base type of the one-shot events the labs page's view model posts.
 */
package im.vector.app.features.settings.labs

import im.vector.app.core.platform.VectorViewEvents

sealed class VectorSettingsLabsViewEvent : VectorViewEvents
