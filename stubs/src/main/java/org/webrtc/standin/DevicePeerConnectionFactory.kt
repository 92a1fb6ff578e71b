// Stands in for the device part of WebRTC (PeerConnectionFactory and the native peer connection it
// makes; the webrtc package is served, but its native library can't load on the JVM). Its peer
// connection carries the call over this process: there is no network between the two ends, so it
// reports what such a link measures: each stats request times its own delivery as the round trip,
// audio packets arrive at 50 a second since the connection was made, and none is lost. Its audio's DTMF
// sender plays the tones it is given at once and keeps them (playedTones): WebRTC hands that sender out
// through an RtpSender, whose constructor reads the native sender, so this factory hands it out instead.
package org.webrtc.standin

import org.webrtc.DtmfSender
import org.webrtc.NativePeerConnectionFactory
import org.webrtc.PeerConnection
import org.webrtc.RTCStats
import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RTCStatsReport

object DevicePeerConnectionFactory {
    fun createPeerConnection(): PeerConnection = DevicePeerConnection()

    /** The DTMF sender of [peerConnection]'s audio (null for a connection this factory didn't make). */
    fun dtmfSender(peerConnection: PeerConnection): DeviceDtmfSender? = (peerConnection as? DevicePeerConnection)?.dtmfSender

    class DeviceDtmfSender : DtmfSender(0L) {
        private val played = StringBuffer()

        /** The tones played on the connection so far, in order. */
        val playedTones: String
            get() = played.toString()

        override fun insertDtmf(tones: String, duration: Int, interToneGap: Int): Boolean {
            played.append(tones)
            return true
        }
    }

    private class DevicePeerConnection : PeerConnection(NativePeerConnectionFactory { 0L }) {
        private val createdNanos = System.nanoTime()
        val dtmfSender = DeviceDtmfSender()
        @Volatile private var closed = false

        override fun getStats(callback: RTCStatsCollectorCallback) {
            if (closed) return
            val requestedNanos = System.nanoTime()
            val nowUs = System.currentTimeMillis() * 1000
            val received = (requestedNanos - createdNanos) / 20_000_000
            val inbound = RTCStats(nowUs, "inbound-rtp", "inbound-audio", mapOf("packetsReceived" to received, "packetsLost" to 0L, "jitter" to 0.0))
            val roundTripSeconds = (System.nanoTime() - requestedNanos) / 1e9
            val pair = RTCStats(nowUs, "candidate-pair", "pair-local", mapOf(
                    "nominated" to true, "state" to "succeeded", "currentRoundTripTime" to roundTripSeconds, "responsesReceived" to received))
            val transport = RTCStats(nowUs, "transport", "transport", mapOf("selectedCandidatePairId" to pair.id))
            callback.onStatsDelivered(RTCStatsReport(nowUs, listOf(inbound, pair, transport).associateBy { it.id }))
        }

        override fun close() {
            closed = true
        }

        override fun dispose() {
            closed = true
        }
    }
}
