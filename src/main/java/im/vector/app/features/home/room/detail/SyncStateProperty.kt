/*
 * Exposes RoomDetailViewState's syncState as a property reference usable as a getter.
 */
package im.vector.app.features.home.room.detail

val syncStateProperty = RoomDetailViewState::syncState
