/*
 * Turns a WebRTC stats report into a call-quality snapshot. fromReport gathers round-trip time,
 * packet counts and jitter from the report, then passes ping and loss to classify for a quality
 * label and bar count. With no round-trip time at all, the shared Measuring default is returned.
 */
package im.vector.app.features.call.webrtc

import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import org.webrtc.RTCStatsReport

/**
 * Snapshot of the live media quality for the active WebRTC call, derived from getStats().
 * `bars` is 0 (not measuring) … 4 (best link).
 */
data class CallConnectionStats(
        val pingMs: Int? = null,
        val jitterMs: Int? = null,
        val packetLossPercent: Float = 0f,
        val quality: Quality = Quality.MEASURING,
        val bars: Int = 0
) {
    enum class Quality { MEASURING, GOOD, FAIR, POOR }

    companion object {
        val Measuring = CallConnectionStats()

        /**
         * Classify a link from RTT + loss. High packet loss alone is enough to rate the link as poor.
         */
        fun classify(pingMs: Int, packetLossPercent: Float): Pair<Quality, Int> = when {
            // Loss is checked first, so 8% loss is POOR even at 10 ms ping; later branches run
            // from best to worst.
            packetLossPercent >= 8f -> Quality.POOR to 1
            pingMs < 60 && packetLossPercent < 2f -> Quality.GOOD to 4
            pingMs < 120 && packetLossPercent < 4f -> Quality.GOOD to 3
            // A link under 200 ms with 4% or more loss, such as 100 ms at 5%, lands here as FAIR.
            pingMs < 200 -> Quality.FAIR to 2
            else -> Quality.POOR to 1
        }

        fun fromReport(report: RTCStatsReport): CallConnectionStats {
            var selectedPairId: String? = null
            var remoteRttMs: Double? = null
            var lost = 0L
            var received = 0L
            var jitterSumMs = 0.0
            var jitterSamples = 0

            // Goes through the report once, keeping the last transport's selected pair id and
            // remote RTT, and summing loss, receipts and jitter over all inbound streams.
            for (stats in report.statsMap.values) {
                val m = stats.members
                when (stats.type) {
                    "transport" -> (m["selectedCandidatePairId"] as? String)?.let { selectedPairId = it }
                    "remote-inbound-rtp" ->
                        (m["roundTripTime"] as? Number)?.toDouble()?.takeIf { it > 0 }?.let { remoteRttMs = it }
                    "inbound-rtp" -> {
                        (m["packetsLost"] as? Number)?.let { lost += it.toLong() }
                        (m["packetsReceived"] as? Number)?.let { received += it.toLong() }
                        (m["jitter"] as? Number)?.let {
                            jitterSumMs += it.toDouble()
                            jitterSamples++
                        }
                    }
                    else -> Unit
                }
            }

            val pairs = report.statsMap.values.filter { it.type == "candidate-pair" }
            // The pair named by selectedCandidatePairId wins; otherwise the first nominated pair
            // in state succeeded is used.
            val activePair = pairs.firstOrNull { it.id == selectedPairId }
                    ?: pairs.firstOrNull { it.members["nominated"] == true && it.members["state"] == "succeeded" }

            // A missing responsesReceived counts as 1, so the pair RTT is dropped only when zero
            // responses are reported.
            val pairRttMs = activePair?.members?.let { m ->
                val responses = (m["responsesReceived"] as? Number)?.toLong() ?: 1L
                (m["currentRoundTripTime"] as? Number)?.toDouble()?.takeIf { responses > 0 }
            }

            // Pair RTT is preferred over remote inbound RTT.
            val rtt = pairRttMs ?: remoteRttMs ?: return Measuring
            // Seconds to ms, at least 1: 0.0004 s would round to 0 and becomes 1.
            val pingMs = (rtt * 1000).roundToInt().coerceAtLeast(1)
            // Loss as a percent with one decimal: 3 lost and 197 received gives 15 per mille, so
            // 1.5%.
            val lossPct = if (lost + received > 0) (lost.toFloat() / (lost + received) * 1000).roundToInt() / 10f else 0f
            // Mean jitter across inbound streams, in ms; null when no stream reports jitter.
            val jitterMs = if (jitterSamples > 0) ((jitterSumMs / jitterSamples) * 1000).roundToInt() else null
            val (quality, bars) = classify(pingMs, lossPct)
            return CallConnectionStats(pingMs, jitterMs, lossPct, quality, bars)
        }
    }
}
