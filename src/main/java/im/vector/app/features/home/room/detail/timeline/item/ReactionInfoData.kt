package im.vector.app.features.home.room.detail.timeline.item

/**
 * One reaction of a message: the reaction [key], how many reacted with it and whether the user is
 * one of them.
 */
data class ReactionInfoData(
        val key: String,
        val count: Int,
        val addedByMe: Boolean,
)
