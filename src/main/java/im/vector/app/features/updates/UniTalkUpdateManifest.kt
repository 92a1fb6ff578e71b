/*
 * Holds at most one release per channel; with beta enabled, a missing beta falls back to stable.
 */
package im.vector.app.features.updates

data class UniTalkUpdateManifest(
    val stable: UniTalkUpdateRelease?,
    val beta: UniTalkUpdateRelease?,
) {
    fun releaseFor(betaEnabled: Boolean): UniTalkUpdateRelease? {
        return if (betaEnabled) beta ?: stable else stable
    }
}
