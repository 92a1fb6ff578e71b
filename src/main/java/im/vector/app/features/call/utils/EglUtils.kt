package im.vector.app.features.call.utils

import org.webrtc.EglBase
import timber.log.Timber

object EglUtils {

    private var rootEglBase: EglBase? = null

    /**
     * Get the singleton EGL base, creating it on first use.
     * Falls back to EGL10 when no EGL14 base can be created.
     */
    @Synchronized
    fun getRootEglBase(): EglBase? {
        // A failed creation leaves the field null, so every later call tries again.
        if (rootEglBase == null) {
            val config = EglBase.CONFIG_PLAIN
            try {
                // EGL10 is tried only when createEgl14 returns null; if it throws, the catch skips
                // EGL10.
                rootEglBase = EglBase.createEgl14(config) ?: EglBase.createEgl10(config)
            } catch (e: Throwable) {
                Timber.e(e, "Failed to create EglBase")
            }
        }
        return rootEglBase
    }

    /**
     * Null when no EGL base could be created.
     */
    fun getRootEglBaseContext(): EglBase.Context? {
        val eglBase = getRootEglBase()
        return eglBase?.eglBaseContext
    }
}
