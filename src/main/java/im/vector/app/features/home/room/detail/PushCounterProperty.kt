/*
 * Exposes RoomDetailViewState's pushCounter as a property reference usable as a getter.
 */
package im.vector.app.features.home.room.detail

val pushCounterProperty = RoomDetailViewState::pushCounter
