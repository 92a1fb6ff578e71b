package im.vector.app.features.crypto.recover

/**
 * How the secure key storage is set up.
 */
enum class SetupMode {
    /** A new setup, or a recovery of the existing one. */
    NORMAL
}
