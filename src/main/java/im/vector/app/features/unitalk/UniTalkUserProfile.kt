/*
 * Immutable profile record; only username may be null, the rest are required.
 */
package im.vector.app.features.unitalk

data class UniTalkUserProfile(
    val userId: String,
    val username: String?,
    val bio: String,
    val formatted: String,
)
