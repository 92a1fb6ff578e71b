package im.vector.app

import android.app.Application
import com.airbnb.mvrx.Mavericks
import im.vector.app.core.di.AppComponent
import im.vector.app.core.di.Injector

/**
 * The application: builds the object graph when the process starts.
 */
class VectorApplication : Application() {

    /**
     * The app's object graph, built in [onCreate].
     */
    lateinit var component: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        component = Injector.create(this)
        Mavericks.initialize(debugMode = false)
    }
}
