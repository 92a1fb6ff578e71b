/*
 * Base type of the events the legal notices view model posts.
 */
package im.vector.app.features.settings.legals

import im.vector.app.core.platform.VectorViewEvents

sealed class LegalsViewEvent : VectorViewEvents
