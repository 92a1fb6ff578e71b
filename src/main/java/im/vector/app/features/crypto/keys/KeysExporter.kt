package im.vector.app.features.crypto.keys

import javax.inject.Inject

/**
 * Exports the session's room keys to a file; only the security settings page takes it yet.
 */
class KeysExporter @Inject constructor()
