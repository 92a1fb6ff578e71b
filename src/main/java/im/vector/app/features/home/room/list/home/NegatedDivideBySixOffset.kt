/*
 * Negates, then divides by six, truncating toward zero; 7 gives -1.
 */
package im.vector.app.features.home.room.list.home

private object NegatedDivideBySixOffset : (Int) -> Int {
    override fun invoke(it: Int) = -it / 6
}
