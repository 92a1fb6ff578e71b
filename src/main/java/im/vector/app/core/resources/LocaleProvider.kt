package im.vector.app.core.resources

import java.util.Locale

/**
 * Gives the locale the UI is shown in.
 */
interface LocaleProvider {
    fun current(): Locale
}
