/*
 * Exposes RoomDetailViewState's canShowJumpToReadMarker as a property reference usable as a
 * getter.
 */
package im.vector.app.features.home.room.detail

val canShowJumpToReadMarkerProperty = RoomDetailViewState::canShowJumpToReadMarker
