/*
 * Declares a bare Throwable with no message or cause, so callers can tell it apart by type alone.
 */
package im.vector.app.features.home.room.detail.error

class RoomNotFound : Throwable()
