package im.vector.app.core.debug

import javax.inject.Inject

/**
 * The activities' debug-command receiver; they hold it, nothing calls it.
 */
class DebugReceiver @Inject constructor()
