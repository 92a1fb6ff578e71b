// Stands in for WebRTC's video devices: the native video source and track (PeerConnectionFactory's
// createVideoSource / createVideoTrack), the camera capturer (Camera2Capturer) and the screen capturer
// (ScreenCapturerAndroid), which need the native library and EGL and can't run on the JVM. The cameras
// are the device's (Camera2Enumerator lists CameraManager's, front or back); a capturer hands its source a
// plain frame of the size it captures at (one grey per camera, mid grey for the screen), from a thread of
// its own at the rate asked for, and the source hands each frame to its track's sinks.
package org.webrtc.standin

import android.content.Context
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.CapturerObserver
import org.webrtc.JavaI420Buffer
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object DeviceVideo {
    fun createVideoSource(): VideoSource = Source()

    fun createVideoTrack(source: VideoSource): VideoTrack = Track(source as Source)

    private class Source : VideoSource(1L) {
        val sinks = CopyOnWriteArraySet<VideoSink>()
        private val observer = object : CapturerObserver {
            override fun onCapturerStarted(success: Boolean) = Unit
            override fun onCapturerStopped() = Unit
            override fun onFrameCaptured(frame: VideoFrame) = sinks.forEach { it.onFrame(frame) }
        }

        override fun getCapturerObserver(): CapturerObserver = observer

        override fun dispose() = sinks.clear()
    }

    private class Track(private val source: Source) : VideoTrack(1L) {
        override fun addSink(sink: VideoSink) {
            source.sinks.add(sink)
        }

        override fun removeSink(sink: VideoSink) {
            source.sinks.remove(sink)
        }

        override fun dispose() = source.dispose()
    }
}

/** The device's cameras as Camera2Enumerator lists them; each capturer is the stand-in's. */
class DeviceCameraEnumerator(context: Context) : Camera2Enumerator(context) {
    override fun createCapturer(deviceName: String, eventsHandler: CameraVideoCapturer.CameraEventsHandler?): CameraVideoCapturer =
            CameraCapturer(deviceName)

    private inner class CameraCapturer(private var deviceName: String) : DeviceCapturer(), CameraVideoCapturer {
        override val luma get() = if (isFrontFacing(deviceName)) 200 else 60

        override fun switchCamera(switchEventsHandler: CameraVideoCapturer.CameraSwitchHandler?) =
                switchCamera(switchEventsHandler, deviceNames.let { it[(it.indexOf(deviceName) + 1) % it.size] })

        override fun switchCamera(switchEventsHandler: CameraVideoCapturer.CameraSwitchHandler?, cameraName: String) {
            deviceName = cameraName
            restart()
            switchEventsHandler?.onCameraSwitchDone(isFrontFacing(cameraName))
        }

        override fun isScreencast() = false
    }
}

/** Stands in for ScreenCapturerAndroid over the screen the user allowed to capture. */
class DeviceScreenCapturer : DeviceCapturer() {
    override val luma = 128

    override fun isScreencast() = true
}

abstract class DeviceCapturer : VideoCapturer {
    protected abstract val luma: Int
    private var observer: CapturerObserver? = null
    private var capturing: ScheduledExecutorService? = null
    private var format = Triple(0, 0, 0)

    override fun initialize(surfaceTextureHelper: SurfaceTextureHelper?, context: Context, capturerObserver: CapturerObserver) {
        observer = capturerObserver
    }

    override fun startCapture(width: Int, height: Int, framerate: Int) {
        format = Triple(width, height, framerate)
        val observer = observer ?: return
        fun plane(w: Int, h: Int, value: Int) = ByteBuffer.allocateDirect(w * h).apply {
            while (hasRemaining()) put(value.toByte())
            rewind()
        }
        val chromaWidth = (width + 1) / 2
        val planes = listOf(plane(width, height, luma), plane(chromaWidth, (height + 1) / 2, 128), plane(chromaWidth, (height + 1) / 2, 128))
        capturing = Executors.newSingleThreadScheduledExecutor { Thread(it, "device-capturer").apply { isDaemon = true } }.apply {
            scheduleAtFixedRate({
                val buffer = JavaI420Buffer.wrap(width, height, planes[0], width, planes[1], chromaWidth, planes[2], chromaWidth, null)
                observer.onFrameCaptured(VideoFrame(buffer, 0, System.nanoTime()))
            }, 0, 1000L / framerate, TimeUnit.MILLISECONDS)
        }
        observer.onCapturerStarted(true)
    }

    override fun stopCapture() {
        val capturing = capturing ?: return
        this.capturing = null
        capturing.shutdownNow()
        capturing.awaitTermination(1, TimeUnit.SECONDS)
        observer?.onCapturerStopped()
    }

    override fun changeCaptureFormat(width: Int, height: Int, framerate: Int) {
        stopCapture()
        startCapture(width, height, framerate)
    }

    /** Captures again from the camera now chosen, at the same format, when it was capturing. */
    protected fun restart() {
        if (capturing != null) changeCaptureFormat(format.first, format.second, format.third)
    }

    override fun dispose() = stopCapture()
}
