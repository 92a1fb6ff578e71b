/*
 * Exposes RoomDetailViewState's incrementalSyncRequestState as a property reference usable as a
 * getter.
 */
package im.vector.app.features.home.room.detail

val incrementalSyncRequestStateProperty = RoomDetailViewState::incrementalSyncRequestState
