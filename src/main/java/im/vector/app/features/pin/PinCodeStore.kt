package im.vector.app.features.pin

import javax.inject.Inject

/**
 * Keeps the app's PIN code; only the security settings page takes it yet.
 */
class PinCodeStore @Inject constructor()
