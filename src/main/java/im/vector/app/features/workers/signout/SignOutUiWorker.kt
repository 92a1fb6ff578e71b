package im.vector.app.features.workers.signout

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import im.vector.app.VectorApplication
import im.vector.app.features.home.HomeActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Signs the user out from [activity]: the sign-out sheet asks first; confirmed, the session's
 * device is signed out on the server, the session is closed and the app starts over at its
 * launcher.
 */
class SignOutUiWorker(private val activity: FragmentActivity) {

    fun perform() {
        SignOutBottomSheetDialogFragment.newInstance()
                .show(activity.supportFragmentManager, "SIGN_OUT")
    }

    fun signOut() {
        val activeSessionHolder = (activity.application as VectorApplication).activeSessionHolder
        activity.lifecycleScope.launch {
            val session = activeSessionHolder.getActiveSession()
            try {
                withContext(Dispatchers.IO) {
                    session.cryptoService().deleteDevices(listOf(session.sessionParams.deviceId))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The device could not be signed out on the server; the local session is still closed.
            }
            activeSessionHolder.clearActiveSession()
            activity.startActivity(Intent(activity, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            activity.finish()
        }
    }
}
