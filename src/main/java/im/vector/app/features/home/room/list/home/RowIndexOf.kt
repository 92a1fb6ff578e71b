/*
 * Maps a flat index to a row of six: index 13 gives row 2.
 */
package im.vector.app.features.home.room.list.home

private val RowIndexOf: (Int) -> Int = { index -> index / 6 }
