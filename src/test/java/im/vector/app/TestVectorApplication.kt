package im.vector.app

import androidx.appcompat.app.AppCompatDelegate
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * The application in tests: each test begins on an empty homeserver stand-in, as a first start does,
 * and AppCompat forgets the activities of the tests before (a theme switch would recreate them too).
 */
class TestVectorApplication : VectorApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method) = Unit
    override fun prepareTest(test: Any) = Unit
    override fun afterTest(method: Method) {
        HomeServerStandIn.open(null)
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
                .let { (it.get(null) as MutableCollection<*>).clear() }
    }
}
