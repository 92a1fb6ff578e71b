package im.vector.app.core.preference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference

/**
 * The app's plain settings row.
 */
open class VectorPreference @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = androidx.preference.R.attr.preferenceStyle,
) : Preference(context, attrs, defStyleAttr)
