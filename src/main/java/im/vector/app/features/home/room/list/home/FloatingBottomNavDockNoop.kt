/*
 * A single stateless callback that does nothing and returns Unit.
 */
package im.vector.app.features.home.room.list.home

internal object FloatingBottomNavDockNoop : () -> Unit {
    override fun invoke() = Unit
}
