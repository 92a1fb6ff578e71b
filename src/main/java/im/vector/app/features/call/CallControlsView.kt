package im.vector.app.features.call

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import im.vector.app.databinding.ViewCallControlsBinding

/**
 * The buttons at the bottom of a call: accept or decline while it rings, then mute, video, audio
 * device, more and hang up once it is connected.
 */
class CallControlsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface InteractionListener {
        fun didAcceptIncomingCall()
        fun didDeclineIncomingCall()
        fun didEndCall()
        fun didTapToggleMute()
        fun didTapToggleVideo()
        fun didTapAudioSettings()
        fun didTapMore()
    }

    val views = ViewCallControlsBinding.inflate(LayoutInflater.from(context), this)

    var interactionListener: InteractionListener? = null

    init {
        orientation = VERTICAL
        views.ringingControlAccept.setOnClickListener { interactionListener?.didAcceptIncomingCall() }
        views.ringingControlDecline.setOnClickListener { interactionListener?.didDeclineIncomingCall() }
        views.endCallIcon.setOnClickListener { interactionListener?.didEndCall() }
        views.muteIcon.setOnClickListener { interactionListener?.didTapToggleMute() }
        views.videoToggleIcon.setOnClickListener { interactionListener?.didTapToggleVideo() }
        views.audioSettingsIcon.setOnClickListener { interactionListener?.didTapAudioSettings() }
        views.moreIcon.setOnClickListener { interactionListener?.didTapMore() }
    }

    /** Shows the ringing buttons for an incoming call that is not answered yet, else the call buttons. */
    fun render(isRinging: Boolean, isMuted: Boolean, isVideoEnabled: Boolean) {
        views.ringingControls.isVisible = isRinging
        views.connectedControls.isVisible = !isRinging
        views.muteIcon.isActivated = isMuted
        views.videoToggleIcon.isActivated = isVideoEnabled
    }
}
