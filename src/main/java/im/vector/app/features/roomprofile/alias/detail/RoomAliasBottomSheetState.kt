package im.vector.app.features.roomprofile.alias.detail

import com.airbnb.mvrx.MavericksState

/**
 * The state of the bottom sheet of one room address ([RoomAliasBottomSheetViewModel]).
 */
class RoomAliasBottomSheetState : MavericksState
