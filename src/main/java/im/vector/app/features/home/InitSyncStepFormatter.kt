package im.vector.app.features.home

import javax.inject.Inject

/**
 * The home screen's first-sync step formatter; it holds it, nothing calls it.
 */
class InitSyncStepFormatter @Inject constructor()
