package im.vector.app.features.call.conference

import im.vector.app.core.resources.StringProvider
import im.vector.app.features.call.conference.jwt.JitsiJWTFactory
import im.vector.app.features.settings.VectorLocaleProvider
import im.vector.app.features.themes.ThemeProvider
import im.vector.lib.core.utils.timer.Clock
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.Session

/**
 * Starts and joins the conference calls of a room.
 */
class JitsiService @Inject constructor(
        private val session: Session,
        private val stringProvider: StringProvider,
        private val themeProvider: ThemeProvider,
        private val jitsiJWTFactory: JitsiJWTFactory,
        private val clock: Clock,
        private val vectorLocaleProvider: VectorLocaleProvider,
)
