/*
 * One viewer of a story; viewedAt defaults to the epoch-millisecond time of creation.
 */
package im.vector.app.features.home.stories

data class StoryViewerInfo(
    val userId: String = "",
    val userName: String = "",
    val viewedAt: Long = System.currentTimeMillis(),
    val avatarUrl: String? = null,
    val reaction: String? = null,
)
