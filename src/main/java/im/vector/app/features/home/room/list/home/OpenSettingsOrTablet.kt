/*
 * Callback opening settings inline in tablet landscape mode, otherwise through the navigator.
 */
package im.vector.app.features.home.room.list.home

internal val HomeRoomListFragment.openSettingsOrTablet: () -> Unit
    get() = {
        if (isTabletLandscapeMode) {
            openTabletSettings()
        } else {
            navigator.openSettings(requireContext())
        }
    }
