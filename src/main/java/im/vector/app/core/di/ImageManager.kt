package im.vector.app.core.di

import javax.inject.Inject

/**
 * Image loading set-up of the active session; only [ActiveSessionHolder] takes it.
 */
class ImageManager @Inject constructor()
