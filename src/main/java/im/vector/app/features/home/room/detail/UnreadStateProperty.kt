/*
 * Exposes RoomDetailViewState's unreadState as a property reference usable as a getter.
 */
package im.vector.app.features.home.room.detail

val unreadStateProperty = RoomDetailViewState::unreadState
