/*
 * The action type that the deactivation view model's handle takes.
 */
package im.vector.app.features.settings.account.deactivation

import im.vector.app.core.platform.VectorViewModelAction

sealed class DeactivateAccountAction : VectorViewModelAction
