/*
 * Holds the selected space in memory as a state flow: setCurrentSpace writes it, and
 * currentSpaceId hands the same flow to readers. Collectors therefore see each change, and a new
 * collector gets the latest value at once.
 */
package im.vector.app

import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.ui.UiStateRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's [SpaceStateHandler], built from what its first-commit factory passes.
 */
@Singleton
class SpaceStateHandlerImpl @Inject constructor(
        private val sessionDataSource: ActiveSessionDataSource,
        private val uiStateRepository: UiStateRepository,
        private val activeSessionHolder: ActiveSessionHolder,
        private val analyticsTracker: AnalyticsTracker,
        private val vectorPreferences: VectorPreferences,
) : SpaceStateHandler {

    /**
     * Starts at null, so the home list covers every room until a space is chosen.
     */
    private val selectedSpaceId = MutableStateFlow<String?>(null)

    override val currentSpaceId: StateFlow<String?> = selectedSpaceId

    override fun setCurrentSpace(spaceId: String?) {
        // StateFlow skips equal values, so setting the same id twice emits only once.
        selectedSpaceId.value = spaceId
    }
}
