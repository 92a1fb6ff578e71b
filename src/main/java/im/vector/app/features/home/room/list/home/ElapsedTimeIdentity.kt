/*
 * Identity mapping for elapsed-time values: returns its argument unchanged.
 */
package im.vector.app.features.home.room.list.home

internal object ElapsedTimeIdentity : (Long) -> Long {
    override fun invoke(time: Long): Long = time
}
