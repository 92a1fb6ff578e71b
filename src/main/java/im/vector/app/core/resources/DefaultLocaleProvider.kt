/*
 * Returns the first locale of the resources' configuration, or the JVM default locale when that
 * list is empty.
 */
package im.vector.app.core.resources

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.util.Locale
import javax.inject.Inject

class DefaultLocaleProvider @Inject constructor(private val resources: Resources) : LocaleProvider {

    override fun current(): Locale {
        return ConfigurationCompat.getLocales(resources.configuration).get(0) ?: Locale.getDefault()
    }
}
