/*
 * Owns the session the app runs on. setActiveSession stores it, posts it to
 * ActiveSessionDataSource, starts it and starts the push-rule listener. clearActiveSession undoes
 * this: it stops the listener, then closes and drops the session and posts an empty value.
 * getSafeActiveSession returns the stored session, or else restores one through SessionInitializer
 * and activates it. hasActiveSession and getActiveSession both go through it, so a call to either
 * can trigger the restore.
 */
package im.vector.app.core.di

import im.vector.app.ActiveSessionDataSource
import im.vector.app.core.dispatchers.CoroutineDispatchers
import im.vector.app.core.pushers.UnregisterUnifiedPushUseCase
import im.vector.app.core.services.GuardServiceStarter
import im.vector.app.core.session.ConfigureAndStartSessionUseCase
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.crypto.keysrequest.KeyRequestHandler
import im.vector.app.features.crypto.verification.IncomingVerificationRequestHandler
import im.vector.app.features.notifications.PushRuleTriggerListener
import im.vector.app.features.session.SessionListener
import kotlinx.coroutines.CoroutineScope
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.Optional
import timber.log.Timber
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the session the app runs on. On first use it restores the last authenticated session
 * through the [SessionInitializer], makes it the active one and starts it.
 */
@Singleton
class ActiveSessionHolder @Inject constructor(
        private val activeSessionDataSource: ActiveSessionDataSource,
        private val keyRequestHandler: KeyRequestHandler,
        private val incomingVerificationRequestHandler: IncomingVerificationRequestHandler,
        private val callManager: WebRtcCallManager,
        private val pushRuleTriggerListener: PushRuleTriggerListener,
        private val sessionListener: SessionListener,
        private val imageManager: ImageManager,
        private val guardServiceStarter: GuardServiceStarter,
        private val sessionInitializer: SessionInitializer,
        private val authenticationService: AuthenticationService,
        private val configureAndStartSessionUseCase: ConfigureAndStartSessionUseCase,
        private val unregisterUnifiedPushUseCase: UnregisterUnifiedPushUseCase,
        private val applicationCoroutineScope: CoroutineScope,
        private val coroutineDispatchers: CoroutineDispatchers,
) {

    /**
     * Null while no session is active; getAndSet lets clearActiveSession close exactly the session
     * it removed.
     */
    private val activeSessionReference = AtomicReference<Session?>()

    /** Makes [session] the active one, publishes it and starts it. */
    fun setActiveSession(session: Session) {
        Timber.i("setActiveSession of ${session.myUserId}")
        // The session is stored first, so a getSafeActiveSession call made while it is being
        // posted or started returns this session instead of restoring again.
        activeSessionReference.set(session)
        activeSessionDataSource.post(Optional.from(session))
        configureAndStartSessionUseCase.execute(session)
        pushRuleTriggerListener.startWithSession(session)
    }

    /** Closes the active session and publishes that there is none. */
    fun clearActiveSession() {
        pushRuleTriggerListener.stop()
        // When nothing is active there is nothing to close, but the empty value is still posted.
        activeSessionReference.getAndSet(null)?.close()
        activeSessionDataSource.post(Optional.empty())
    }

    fun hasActiveSession(): Boolean = getSafeActiveSession() != null

    /**
     * Synchronized, so two threads that find no session cannot both restore and activate one. The
     * restore blocks the calling thread while the homeserver is probed. When it returns null,
     * nothing is stored, so every later call tries again.
     */
    @Synchronized
    fun getSafeActiveSession(): Session? = activeSessionReference.get()
            ?: sessionInitializer.tryInitialize()?.also { setActiveSession(it) }

    /**
     * Unlike getSafeActiveSession, this throws IllegalStateException when no session exists and
     * none can be restored.
     */
    fun getActiveSession(): Session = getSafeActiveSession() ?: throw IllegalStateException("You should authenticate before using this")
}
