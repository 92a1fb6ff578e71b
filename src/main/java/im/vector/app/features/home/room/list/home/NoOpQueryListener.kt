/*
 * A three-argument listener that ignores all of its arguments.
 */
package im.vector.app.features.home.room.list.home

val NoOpQueryListener: (String, String, Boolean) -> Unit = { _, _, _ -> }
