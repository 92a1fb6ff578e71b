/*
 * Update channels that a release can belong to: stable or beta.
 */
package im.vector.app.features.updates

enum class UniTalkUpdateChannel {
    STABLE,
    BETA,
}
