package im.vector.app.features.call

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import com.google.android.material.bottomsheet.BottomSheetDialog
import im.vector.app.R
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.databinding.ActivityCallBinding
import im.vector.app.databinding.BottomSheetCallControlsBinding
import im.vector.app.features.call.dialpad.CallDialPadBottomSheet
import im.vector.app.features.call.transfer.CallTransferViewModel
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.unitalk.UniTalkPremiumBadge
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.call.CallState

/**
 * The call screen: who is on the other side and how far the call has come; answer or decline
 * while an incoming call rings, then mute, video, hold or resume, the dial pad, transfer, switch camera, SD/HD and share screen
 * (the call controls sheet) and hang up, with the link's ping once connected.
 * Closes when the call ends here; when the other side hangs up it stays with "Call back", which calls them again.
 */
class VectorCallActivity : VectorBaseActivity<ActivityCallBinding>(), CallControlsView.InteractionListener {

    private val callViewModel: VectorCallViewModel by viewModel()
    private val transferViewModel: CallTransferViewModel by viewModel()

    /** The system's answer to sharing the screen: once allowed, the call sends it. */
    private val screenCaptureRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) callViewModel.shareScreen(true)
    }

    override fun getBinding(): ActivityCallBinding = ActivityCallBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        setupToolbar(views.callToolbar)
        views.callControlsView.interactionListener = this
        views.callActionText.setOnClickListener { lifecycleScope.launch { if (callViewModel.callBack()) finish() } }
        lifecycleScope.launch { callViewModel.stateFlow.collect { render(it) } }
    }

    private fun render(state: VectorCallViewState) {
        // The premium badge after the name, as the chat list shows it: its emoji, or a mark for an animated one.
        views.participantNameText.text = SpannableStringBuilder(state.otherUserName).apply {
            val badge = state.otherUserBadge ?: return@apply
            append(" ")
            append(if (badge.type == UniTalkPremiumBadge.Type.EMOJI) badge.value else "✦", ForegroundColorSpan(getColor(R.color.premium_badge)), 0)
        }
        supportActionBar?.title = getString(when {
            state.callState == CallState.Connected && state.isLocalOnHold -> R.string.call_held_by_you
            state.callState == CallState.Connected && state.isRemoteOnHold -> R.string.call_held_by_other
            state.callState == CallState.Connected -> R.string.call_connected
            state.callState is CallState.Ended -> R.string.call_ended
            state.isIncoming -> if (state.isVideoCall) R.string.call_incoming_video else R.string.call_incoming_voice
            else -> R.string.call_ringing
        })
        views.callControlsView.render(
                isRinging = state.isIncoming && state.callState == CallState.LocalRinging,
                isMuted = state.isMuted,
                isVideoEnabled = state.isVideoEnabled,
        )
        views.callPingBadge.isVisible = state.callState == CallState.Connected && state.connectionStats.pingMs != null
        views.callPingBadge.text = state.connectionStats.pingMs?.let { getString(R.string.call_ping, it) }
        val endedByOtherSide = (state.callState as? CallState.Ended)?.reason == WebRtcCallManager.REASON_REMOTE_HANGUP
        views.callControlsView.isVisible = state.callState !is CallState.Ended
        views.callActionText.isVisible = endedByOtherSide
        if (state.callState is CallState.Ended && !endedByOtherSide) finish()
    }

    override fun didAcceptIncomingCall() = callViewModel.acceptCall()

    override fun didDeclineIncomingCall() = callViewModel.endCall()

    override fun didEndCall() = callViewModel.endCall()

    override fun didTapToggleMute() = callViewModel.toggleMute()

    override fun didTapToggleVideo() = callViewModel.toggleVideo()

    override fun didTapAudioSettings() = showCallControls()

    override fun didTapMore() = showCallControls()

    /**
     * The call controls sheet. Only the running call's jobs show: once connected, hold or resume, the dial pad
     * (its keys' DTMF tones go on the call) and transfer; a video call's camera (front or back) and format (SD or HD)
     * while it sends the camera, and screen sharing (asked of the system) or its end once connected.
     */
    private fun showCallControls() = withState(callViewModel) { state ->
        val dialog = BottomSheetDialog(this)
        val sheet = BottomSheetCallControlsBinding.inflate(layoutInflater)
        sheet.callControlsToggleHoldResume.isVisible = state.callState == CallState.Connected
        sheet.callControlsToggleHoldResume.title = getString(if (state.isLocalOnHold) R.string.call_resume else R.string.call_hold)
        sheet.callControlsToggleHoldResume.setOnClickListener {
            dialog.dismiss()
            callViewModel.toggleHold()
        }
        sheet.callControlsSwitchCamera.isVisible = state.isVideoCall && !state.isSharingScreen
        sheet.callControlsSwitchCamera.title = getString(if (state.isFrontCamera) R.string.call_switch_to_back_camera else R.string.call_switch_to_front_camera)
        sheet.callControlsSwitchCamera.setOnClickListener {
            dialog.dismiss()
            callViewModel.switchCamera()
        }
        sheet.callControlsToggleSDHD.isVisible = state.isVideoCall && !state.isSharingScreen
        sheet.callControlsToggleSDHD.title = getString(if (state.isHdVideo) R.string.call_switch_to_sd else R.string.call_switch_to_hd)
        sheet.callControlsToggleSDHD.setOnClickListener {
            dialog.dismiss()
            callViewModel.toggleHdVideo()
        }
        sheet.callControlsShareScreen.isVisible = state.isVideoCall && state.callState == CallState.Connected
        sheet.callControlsShareScreen.title = getString(if (state.isSharingScreen) R.string.call_stop_screen_share else R.string.call_share_screen)
        sheet.callControlsShareScreen.setOnClickListener {
            dialog.dismiss()
            if (state.isSharingScreen) callViewModel.shareScreen(false)
            else screenCaptureRequest.launch(getSystemService(MediaProjectionManager::class.java).createScreenCaptureIntent())
        }
        sheet.callControlsOpenDialPad.isVisible = state.callState == CallState.Connected
        sheet.callControlsOpenDialPad.title = getString(R.string.call_dial_pad)
        sheet.callControlsOpenDialPad.setOnClickListener {
            dialog.dismiss()
            CallDialPadBottomSheet().show(supportFragmentManager, "CallDialPadBottomSheet")
        }
        sheet.callControlsTransfer.isVisible = state.callState == CallState.Connected
        sheet.callControlsTransfer.title = getString(R.string.call_transfer)
        sheet.callControlsTransfer.setOnClickListener {
            dialog.dismiss()
            showCallTransfer()
        }
        dialog.setContentView(sheet.root)
        dialog.show()
    }

    /** Asks for the user to transfer the call to; the transfer's view model hands the call over to them. */
    private fun showCallTransfer() {
        val userIdField = EditText(this).apply { setHint(R.string.create_direct_room_user_id_hint) }
        AlertDialog.Builder(this)
                .setTitle(R.string.call_transfer_title)
                .setView(userIdField)
                .setPositiveButton(R.string.call_transfer) { _, _ -> transferViewModel.transferTo(userIdField.text.toString().trim()) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    companion object {
        /** Opens the screen of the call [callId] of the call manager. */
        fun newIntent(context: Context, callId: String): Intent =
                Intent(context, VectorCallActivity::class.java).putExtra(Mavericks.KEY_ARG, callId)
    }
}
