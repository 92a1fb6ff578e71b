package im.vector.app.features.attachments

/**
 * The kinds of content the composer's attachment sheet offers.
 */
enum class AttachmentType {
    GALLERY,
    FILE,
    STICKER,
    GIF,
    LOCATION,
    POLL,
}
