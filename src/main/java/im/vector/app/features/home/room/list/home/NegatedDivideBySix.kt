/*
 * Negates its argument, then divides by six, truncating toward zero: 13 gives -2.
 */
package im.vector.app.features.home.room.list.home

private object NegatedDivideBySix : (Int) -> Int {
    override fun invoke(it: Int) = -it / 6
}
