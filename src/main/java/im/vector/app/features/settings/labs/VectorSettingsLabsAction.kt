/*
 * Base type of the actions the labs page's view model takes.
 */
package im.vector.app.features.settings.labs

import im.vector.app.core.platform.VectorViewModelAction

sealed class VectorSettingsLabsAction : VectorViewModelAction
