package im.vector.app.core.di

import javax.inject.Inject

/**
 * Restores the last session at start; only [ActiveSessionHolder] takes it.
 */
class SessionInitializer @Inject constructor()
