package im.vector.app.features.home.room.detail.timeline.item

/**
 * The send state mark drawn beside an outgoing message.
 */
enum class SendStateDecoration {
    NONE,
    SENDING_NON_MEDIA,
    SENDING_MEDIA,
    SENT,
    FAILED
}
