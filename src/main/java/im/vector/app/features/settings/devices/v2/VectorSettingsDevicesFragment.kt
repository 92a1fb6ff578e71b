/*
 * Shows the current session apart from the user's other sessions. Each time the fragment resumes,
 * it fetches the session list from the server and redraws from the crypto service's device cache.
 * The current session's rename and details buttons, and taps on other sessions, open screens
 * through navigateTo. The sign-out button signs out the ids stored by the last render, then
 * refreshes and redraws.
 */
package im.vector.app.features.settings.devices.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.databinding.FragmentSettingsDevicesBinding
import im.vector.app.features.settings.SettingsNavigator
import im.vector.app.features.settings.VectorSettingsActivity
import im.vector.app.features.settings.devices.v2.details.SessionDetailsArgs
import im.vector.app.features.settings.devices.v2.details.SessionDetailsFragment
import im.vector.app.features.settings.devices.v2.list.OtherSessionsController
import im.vector.app.features.settings.devices.v2.overview.GetDeviceFullInfoUseCase
import im.vector.app.features.settings.devices.v2.rename.RenameSessionArgs
import im.vector.app.features.settings.devices.v2.rename.RenameSessionFragment
import im.vector.app.features.settings.devices.v2.signout.SignoutSessionsUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import java.io.Serializable
import javax.inject.Inject

/**
 * The session manager: the session the app runs on and the user's other sessions, fetched again
 * each time the screen shows. Sessions can be renamed, looked at in detail and signed out.
 */
@AndroidEntryPoint
class VectorSettingsDevicesFragment : Hilt_VectorSettingsDevicesFragment<FragmentSettingsDevicesBinding>(), OtherSessionsController.Callback {

    @Inject lateinit var activeSessionHolder: ActiveSessionHolder
    @Inject lateinit var refreshDevicesUseCase: RefreshDevicesUseCase
    @Inject lateinit var getDeviceFullInfoUseCase: GetDeviceFullInfoUseCase
    @Inject lateinit var signoutSessionsUseCase: SignoutSessionsUseCase

    /**
     * Holds the ids of the other sessions from the last render, so sign-out acts on exactly what
     * was shown. The list is empty until the first render.
     */
    private var otherDeviceIds: List<String> = emptyList()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsDevicesBinding =
            FragmentSettingsDevicesBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id is read once per view, and both buttons below open their screens for it.
        val currentDeviceId = activeSessionHolder.getActiveSession().sessionParams.deviceId
        views.currentSessionRenameButton.setOnClickListener {
            navigateTo(RenameSessionFragment::class.java, RenameSessionArgs(currentDeviceId))
        }
        views.currentSessionDetailsButton.setOnClickListener {
            navigateTo(SessionDetailsFragment::class.java, SessionDetailsArgs(currentDeviceId))
        }
        views.signoutOtherSessionsButton.setOnClickListener { signoutOtherSessions() }
    }

    override fun onResume() {
        super.onResume()
        (activity as? VectorSettingsActivity)?.let {
            it.supportActionBar?.title = "Устройства и сессии"
            it.setToolbarQrVisible(false)
        }
        // The fetch is tied to the view's lifecycle, so it is cancelled when the view goes. It
        // runs again on every resume.
        viewLifecycleOwner.lifecycleScope.launch { refreshAndRender() }
    }

    /** Fetches the sessions again and shows them; when the fetch fails, the cached sessions show. */
    private suspend fun refreshAndRender() {
        try {
            // The returned list is not used here; render reads getMyDevicesInfo instead.
            refreshDevicesUseCase.execute()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops rather than rendering into a view
            // that is gone. Any other failure falls through to render.
            throw e
        } catch (e: Exception) {
            // Show the cached sessions
        }
        render()
    }

    private fun render() {
        // Sessions without an id are dropped, as are those for which getDeviceFullInfoUseCase
        // gives null.
        val devices = activeSessionHolder.getActiveSession().cryptoService().getMyDevicesInfo()
                .mapNotNull { it.deviceId?.let { id -> getDeviceFullInfoUseCase.execute(id) } }
        val current = devices.firstOrNull { it.isCurrentDevice }
        // Other sessions are sorted by last activity, newest first, with a missing time counted as
        // 0. For example, times 50, null and 200 give 200, 50, null.
        val others = devices.filterNot { it.isCurrentDevice }.sortedByDescending { it.deviceInfo.lastSeenTs ?: 0 }
        // The name falls back to the id. Both lines stay empty when the current session is not in
        // the cache.
        views.currentSessionName.text = current?.deviceInfo?.displayName ?: current?.deviceInfo?.deviceId
        views.currentSessionDescription.text = current?.deviceInfo?.deviceId?.let { getString(R.string.settings_devices_session_id, it) }
        otherDeviceIds = others.mapNotNull { it.deviceInfo.deviceId }
        // With no other sessions, the header says so and the sign-out button hides.
        views.otherSessionsHeader.setText(if (others.isEmpty()) R.string.settings_devices_no_other_sessions else R.string.settings_devices_other_sessions)
        views.otherSessionsView.render(others, this)
        views.signoutOtherSessionsButton.isVisible = others.isNotEmpty()
    }

    private fun signoutOtherSessions() {
        // The list is captured before the launch, so sign-out uses the ids shown when the button
        // was pressed even if a render replaces the field meanwhile.
        val deviceIds = otherDeviceIds
        viewLifecycleOwner.lifecycleScope.launch {
            showLoading(null)
            val result = signoutSessionsUseCase.execute(deviceIds)
            // The loading dialog is dismissed before any failure is shown. The list is refreshed
            // either way so that signed-out sessions drop off.
            dismissLoadingDialog()
            result.exceptionOrNull()?.let { showFailure(it) }
            refreshAndRender()
        }
    }

    override fun onItemClicked(deviceId: String) = navigateTo(SessionDetailsFragment::class.java, SessionDetailsArgs(deviceId))

    private fun navigateTo(fragmentClass: Class<out Fragment>, args: Serializable) {
        // The args go under Mavericks.KEY_ARG, where the target screen's Mavericks state reads
        // them.
        val arguments = Bundle().apply { putSerializable(Mavericks.KEY_ARG, args) }
        // The activity is tried before the parent fragment. When neither is a SettingsNavigator,
        // this fragment's own container is used.
        val navigator = (activity as? SettingsNavigator) ?: (parentFragment as? SettingsNavigator)
        if (navigator != null) {
            navigator.navigateTo(fragmentClass, arguments)
        } else {
            // This replaces the fragment in the container whose id is this fragment's, and adds it
            // to the back stack so Back returns to the list.
            parentFragmentManager.beginTransaction()
                    .replace(id, fragmentClass, arguments)
                    .addToBackStack(null)
                    .commit()
        }
    }
}
