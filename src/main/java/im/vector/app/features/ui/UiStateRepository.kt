package im.vector.app.features.ui

import javax.inject.Inject

/**
 * Where the UI's state between launches would be kept; the space handler holds it, nothing reads it yet.
 */
class UiStateRepository @Inject constructor()
