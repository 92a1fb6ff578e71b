/*
 * Base type of the actions the legal notices view model takes.
 */
package im.vector.app.features.settings.legals

import im.vector.app.core.platform.VectorViewModelAction

sealed class LegalsAction : VectorViewModelAction
