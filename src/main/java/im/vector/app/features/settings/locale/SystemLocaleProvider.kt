/*
 * Declares an injectable class with no members and no constructor parameters.
 */
package im.vector.app.features.settings.locale

import javax.inject.Inject

class SystemLocaleProvider @Inject constructor()
