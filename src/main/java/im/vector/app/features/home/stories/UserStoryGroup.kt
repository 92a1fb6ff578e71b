/*
 * Groups one author's stories and works out unviewed state, recency and a starting position from
 * them on each read.
 */
package im.vector.app.features.home.stories

data class UserStoryGroup(
    val authorId: String,
    val authorName: String,
    val authorAvatarUrl: String? = null,
    val isMine: Boolean = false,
    val stories: List<StoryItem> = emptyList(),
) {
    val hasUnviewed: Boolean get() = stories.any { !it.isViewed }
    /**
     * An empty group reports 0.
     */
    val latestTimestamp: Long get() = stories.maxOfOrNull { it.createdAt } ?: 0L
    /**
     * indexOfFirst gives -1 when no story is unviewed or the list is empty, and the clamp turns
     * that into 0.
     */
    val firstUnviewedIndex: Int get() = stories.indexOfFirst { !it.isViewed }.coerceAtLeast(0)
}
