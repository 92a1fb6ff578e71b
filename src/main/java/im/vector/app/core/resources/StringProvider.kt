/*
 * Each method passes its arguments unchanged to the matching Resources call, so the resources'
 * configuration decides language and plural rules.
 */
package im.vector.app.core.resources

import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import javax.inject.Inject

/**
 * Reads the app's strings without holding a Context.
 */
class StringProvider @Inject constructor(private val resources: Resources) {

    fun getString(@StringRes resId: Int): String = resources.getString(resId)

    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String = resources.getString(resId, *formatArgs)

    /**
     * quantity only selects the plural form; to show the number, pass it in formatArgs as well, as
     * in (resId, 3, 3).
     */
    fun getQuantityString(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any?): String =
            resources.getQuantityString(resId, quantity, *formatArgs)
}
