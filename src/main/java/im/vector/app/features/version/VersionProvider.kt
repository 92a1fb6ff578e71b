/*
 * An injectable class with no members and no dependencies.
 */
package im.vector.app.features.version

import javax.inject.Inject

class VersionProvider @Inject constructor()
