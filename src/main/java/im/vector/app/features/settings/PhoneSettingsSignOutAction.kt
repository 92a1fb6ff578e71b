/*
 * Runs sign-out through SignOutUiWorker on the host activity; requireActivity throws if the
 * fragment is detached.
 */
package im.vector.app.features.settings

import im.vector.app.features.workers.signout.SignOutUiWorker

class PhoneSettingsSignOutAction(
    private val fragment: VectorSettingsRootFragment,
) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        SignOutUiWorker(activity).perform()
    }
}
