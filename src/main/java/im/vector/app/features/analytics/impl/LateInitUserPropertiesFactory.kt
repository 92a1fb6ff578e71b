package im.vector.app.features.analytics.impl

import javax.inject.Inject

/**
 * Builds the user properties that are known only after the session starts.
 */
class LateInitUserPropertiesFactory @Inject constructor()
