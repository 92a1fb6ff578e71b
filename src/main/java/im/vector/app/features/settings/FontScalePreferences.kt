package im.vector.app.features.settings

import javax.inject.Inject

/**
 * The user's text size choice.
 */
class FontScalePreferences @Inject constructor()
