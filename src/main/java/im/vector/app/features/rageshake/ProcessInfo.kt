/*
 * An injectable class with no members, built through its empty constructor.
 */
package im.vector.app.features.rageshake

import javax.inject.Inject

class ProcessInfo @Inject constructor()
