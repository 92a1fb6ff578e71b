package im.vector.app

import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.appcompat.app.AppCompatDelegate
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.robolectric.Shadows
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method
import kotlin.coroutines.ContinuationInterceptor

/**
 * The application in tests: each test begins on an empty homeserver stand-in, as a first start does,
 * and AppCompat forgets the activities of the tests before (a theme switch would recreate them too).
 */
class TestVectorApplication : VectorApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {
        // Compose's main-thread dispatcher waits for the frame or message it asked for before the last test ended,
        // which Robolectric dropped: it is given that run, so Compose screens redraw in this test too.
        val dispatcher = AndroidUiDispatcher.CurrentThread[ContinuationInterceptor]!!
        val callback = dispatcher.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
        (callback as Runnable).run()
        (callback as Choreographer.FrameCallback).doFrame(System.nanoTime())
    }
    override fun prepareTest(test: Any) = Unit
    override fun afterTest(method: Method) {
        HomeServerStandIn.open(null)
        // What the emptied store tells the app runs now: work left queued when the test ends is dropped, and Compose's
        // snapshot notifier would wait for its dropped run in every later test.
        Shadows.shadowOf(Looper.getMainLooper()).idle()
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
                .let { (it.get(null) as MutableCollection<*>).clear() }
    }
}
