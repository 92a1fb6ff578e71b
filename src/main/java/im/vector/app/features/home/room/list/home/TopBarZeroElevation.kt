/*
 * Supplies a constant zero elevation for the top bar, file-private.
 */
package im.vector.app.features.home.room.list.home

private class TopBarZeroElevation : () -> Float {
    override fun invoke(): Float = 0f
}
