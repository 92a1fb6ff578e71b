/*
 * The type of one-off event the cross-signing view model emits.
 */
package im.vector.app.features.settings.crosssigning

import im.vector.app.core.platform.VectorViewEvents

sealed class CrossSigningSettingsViewEvent : VectorViewEvents
