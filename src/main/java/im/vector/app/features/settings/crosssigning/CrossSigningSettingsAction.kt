/*
 * The action type that the cross-signing view model's handle takes.
 */
package im.vector.app.features.settings.crosssigning

import im.vector.app.core.platform.VectorViewModelAction

sealed class CrossSigningSettingsAction : VectorViewModelAction
