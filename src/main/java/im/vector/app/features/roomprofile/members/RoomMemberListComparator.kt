package im.vector.app.features.roomprofile.members

import javax.inject.Inject

/**
 * Order of a room's member list; so far only the constructor its injectors need.
 */
class RoomMemberListComparator @Inject constructor()
