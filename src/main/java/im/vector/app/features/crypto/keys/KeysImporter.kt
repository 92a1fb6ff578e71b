package im.vector.app.features.crypto.keys

import javax.inject.Inject

/**
 * Imports room keys from a file; only the security settings page takes it yet.
 */
class KeysImporter @Inject constructor()
