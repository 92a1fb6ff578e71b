package im.vector.app.features.home

import javax.inject.Inject

/**
 * Keeps the launcher's room shortcuts in step with the rooms.
 */
class ShortcutsHandler @Inject constructor()
