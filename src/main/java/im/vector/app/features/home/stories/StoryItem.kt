package im.vector.app.features.home.stories

/**
 * createdAt defaults to the moment this object is constructed, and durationMs defaults to 5000 ms.
 */
data class StoryItem(
    val id: String,
    val authorId: String,
    val authorName: String,
    val authorAvatarUrl: String? = null,
    val mediaType: StoryMediaType = StoryMediaType.TEXT_GRADIENT,
    val mediaUri: String? = null,
    val text: String? = null,
    val gradientIndex: Int = 0,
    val createdAt: Long = System.currentTimeMillis(),
    val isViewed: Boolean = false,
    val caption: String? = null,
    val durationMs: Long = 5000L,
    // viewer tracking
    val viewers: List<StoryViewerInfo> = emptyList(),
    // archive flag
    val isArchived: Boolean = false,
    // mxc URI
    val mxcUri: String? = null,
) {
    /** The video's address, for a video story. */
    val videoUrl: String? get() = mediaUri.takeIf { mediaType == StoryMediaType.VIDEO }

    /** The image's data or address, for a photo story. */
    val imageUrl: String? get() = mediaUri.takeIf { mediaType == StoryMediaType.IMAGE }
}
