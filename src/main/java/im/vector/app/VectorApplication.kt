package im.vector.app

import android.app.Application
import androidx.work.Configuration
import com.airbnb.mvrx.Mavericks
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.AppComponent
import im.vector.app.core.di.Injector
import im.vector.app.features.call.handoff.CallHandoffManager
import im.vector.app.features.configuration.VectorConfiguration
import im.vector.app.features.home.stories.StoryReceiver
import im.vector.app.features.themes.ThemeProvider
import im.vector.app.features.unitalk.channel.ChannelPostMirror
import im.vector.app.features.unitalk.forward.ForwardPrivacyManager
import im.vector.app.features.updates.AppUpdateWorkScheduler
import javax.inject.Inject

/**
 * The application: builds the object graph when the process starts, starts the work that follows
 * the active session, and restores the last signed-in session.
 */
open class VectorApplication : Application(), Configuration.Provider {

    /**
     * The app's object graph, built in [onCreate].
     */
    lateinit var component: AppComponent
        private set

    @Inject lateinit var activeSessionHolder: ActiveSessionHolder
    @Inject lateinit var storyReceiver: StoryReceiver
    @Inject lateinit var channelPostMirror: ChannelPostMirror
    @Inject lateinit var forwardPrivacyManager: ForwardPrivacyManager
    @Inject lateinit var callHandoffManager: CallHandoffManager
    @Inject lateinit var themeProvider: ThemeProvider
    @Inject lateinit var vectorConfiguration: VectorConfiguration

    override fun onCreate() {
        super.onCreate()
        component = Injector.create(this)
        component.inject(this)
        themeProvider.applyApplicationTheme()
        vectorConfiguration.applyToApplicationContext()
        Mavericks.initialize(debugMode = false)
        storyReceiver.start()
        channelPostMirror.start()
        forwardPrivacyManager.start()
        callHandoffManager.start()
        // Restores (and starts) the last signed-in session, if there is one.
        activeSessionHolder.hasActiveSession()
        AppUpdateWorkScheduler.schedule(this)
    }

    /** WorkManager is set up on first use with the default configuration. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()
}
