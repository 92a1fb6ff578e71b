/*
 * A file-private top bar action that does nothing when invoked.
 */
package im.vector.app.features.home.room.list.home

private class TopBarNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
