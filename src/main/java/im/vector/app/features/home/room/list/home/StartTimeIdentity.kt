/*
 * Identity mapping for start timestamps in milliseconds: returns the input as is.
 */
package im.vector.app.features.home.room.list.home

internal object StartTimeIdentity : (Long) -> Long {
    override fun invoke(startTimeMillis: Long): Long = startTimeMillis
}
