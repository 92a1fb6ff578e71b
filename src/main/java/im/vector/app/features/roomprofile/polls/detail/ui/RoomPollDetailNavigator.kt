package im.vector.app.features.roomprofile.polls.detail.ui

import javax.inject.Inject

/**
 * Navigation of a poll's detail screen; so far only the constructor its injectors need.
 */
class RoomPollDetailNavigator @Inject constructor()
