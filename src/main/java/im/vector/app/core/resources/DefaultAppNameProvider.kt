package im.vector.app.core.resources

import android.content.Context
import javax.inject.Inject

class DefaultAppNameProvider @Inject constructor(private val context: Context) : AppNameProvider {

    override fun getAppName(): String {
        // The label of the application as the package manager knows it, the package name otherwise.
        return context.applicationInfo.loadLabel(context.packageManager).toString()
                .ifBlank { context.packageName }
    }
}
