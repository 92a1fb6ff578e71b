package im.vector.app.features.call.webrtc

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.gallarel.android.sdk.api.session.call.CallState
import org.gallarel.android.sdk.api.session.call.MxCall
import org.webrtc.CameraVideoCapturer
import org.webrtc.DtmfSender
import org.webrtc.PeerConnection
import org.webrtc.VideoCapturer
import org.webrtc.VideoTrack
import org.webrtc.standin.DeviceCameraEnumerator
import org.webrtc.standin.DevicePeerConnectionFactory
import org.webrtc.standin.DeviceScreenCapturer
import org.webrtc.standin.DeviceVideo
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArraySet

/**
 * One call of this device: its signalling ([mxCall]), the room it belongs to and the media link
 * ([peerConnection]), whose quality [connectionStats] follows; a video call sends [localVideoTrack], from
 * the device's front camera at first. Listeners hear every state change of the signalling.
 */
class WebRtcCall(
        val mxCall: MxCall,
        val nativeRoomId: String,
        private val peerConnection: PeerConnection,
        private val context: Context,
) : MxCall.StateListener {

    interface Listener {
        fun onStateUpdate(call: MxCall) {}
        fun onHoldUpdate(call: WebRtcCall) {}
        fun onVideoUpdate(call: WebRtcCall) {}
    }

    private val listeners = CopyOnWriteArraySet<Listener>()

    private val _connectionStats = MutableStateFlow(CallConnectionStats.Measuring)

    /** The link's quality as its peer connection last measured it. */
    val connectionStats: StateFlow<CallConnectionStats> = _connectionStats

    /** Whether this side holds the call, and whether the other side does. */
    var isLocalOnHold = false
        private set
    var isRemoteOnHold = false
        private set

    val callId: String
        get() = mxCall.callId

    private val videoSource = if (mxCall.isVideoCall) DeviceVideo.createVideoSource() else null

    /** The video this call sends (a video call's): its camera's, or the screen's while it is shared. */
    val localVideoTrack: VideoTrack? = videoSource?.let { DeviceVideo.createVideoTrack(it) }

    private var cameraCapturer: CameraVideoCapturer? = null
    private var screenCapturer: VideoCapturer? = null

    /** Which camera the video comes from, in which format, and whether the screen takes its place. */
    var isFrontCamera = true
        private set
    var isHdVideo = false
        private set
    val isSharingScreen: Boolean
        get() = screenCapturer != null

    /** The DTMF sender of the call's audio (the device's peer connection hands it out). */
    val dtmfSender: DtmfSender? = DevicePeerConnectionFactory.dtmfSender(peerConnection)

    init {
        mxCall.addListener(this)
        videoSource?.let { source ->
            val cameras = DeviceCameraEnumerator(context)
            val name = cameras.deviceNames.firstOrNull { cameras.isFrontFacing(it) } ?: cameras.deviceNames.firstOrNull()
            cameraCapturer = name?.let { cameras.createCapturer(it, null) }?.apply {
                isFrontCamera = cameras.isFrontFacing(name)
                initialize(null, context, source.capturerObserver)
                startCameraCapture()
            }
        }
    }

    /** The camera's capture size: HD (1280x720) or SD (640x480). */
    private val cameraWidth get() = if (isHdVideo) 1280 else 640
    private val cameraHeight get() = if (isHdVideo) 720 else 480

    private fun VideoCapturer.startCameraCapture() = startCapture(cameraWidth, cameraHeight, FRAME_RATE)

    /** Sends the other camera's video (front or back). */
    fun switchCamera() {
        cameraCapturer?.switchCamera(object : CameraVideoCapturer.CameraSwitchHandler {
            override fun onCameraSwitchDone(isFrontCamera: Boolean) {
                this@WebRtcCall.isFrontCamera = isFrontCamera
                listeners.forEach { it.onVideoUpdate(this@WebRtcCall) }
            }

            override fun onCameraSwitchError(errorDescription: String) = Timber.w("Could not switch camera: $errorDescription")
        })
    }

    /** Captures the camera in HD (1280x720) or SD (640x480). */
    fun setHdVideo(hd: Boolean) {
        isHdVideo = hd
        if (screenCapturer == null) cameraCapturer?.changeCaptureFormat(cameraWidth, cameraHeight, FRAME_RATE)
        listeners.forEach { it.onVideoUpdate(this) }
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    override fun onStateUpdate(call: MxCall) {
        listeners.forEach { it.onStateUpdate(call) }
    }

    /** Sets who holds the call (null keeps that side's hold as it is) and tells the listeners. */
    fun updateHold(local: Boolean? = null, remote: Boolean? = null) {
        isLocalOnHold = local ?: isLocalOnHold
        isRemoteOnHold = remote ?: isRemoteOnHold
        listeners.forEach { it.onHoldUpdate(this) }
    }

    /** Asks the peer connection for its stats and updates [connectionStats] with them. */
    fun refreshConnectionStats() {
        peerConnection.getStats { report -> _connectionStats.value = CallConnectionStats.fromReport(report) }
    }

    /**
     * Sends the screen instead of the camera (true: the user allowed its capture), or the camera again (false).
     */
    fun shareScreen(share: Boolean) {
        val source = videoSource ?: return
        if (share == isSharingScreen) return
        if (share) {
            cameraCapturer?.stopCapture()
            val screen = context.resources.displayMetrics
            screenCapturer = DeviceScreenCapturer().apply {
                initialize(null, context, source.capturerObserver)
                startCapture(screen.widthPixels, screen.heightPixels, FRAME_RATE)
            }
        } else {
            screenCapturer?.dispose()
            screenCapturer = null
            cameraCapturer?.startCameraCapture()
        }
        listeners.forEach { it.onVideoUpdate(this) }
    }

    /** Plays the DTMF tone of [digit] (0-9, * or #) on the call's audio. */
    fun sendDtmfDigit(digit: String) {
        dtmfSender?.insertDtmf(digit, DTMF_TONE_MILLIS, DTMF_GAP_MILLIS)
    }

    /** Ends the call on this side. */
    fun endCall(reason: String? = null) {
        peerConnection.close()
        mxCall.state = CallState.Ended(reason)
        listOfNotNull(screenCapturer, cameraCapturer).forEach { it.dispose() }
        localVideoTrack?.dispose()
        videoSource?.dispose()
    }

    private companion object {
        const val FRAME_RATE = 30
        const val DTMF_TONE_MILLIS = 100
        const val DTMF_GAP_MILLIS = 70
    }
}
