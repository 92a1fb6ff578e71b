package im.vector.app.core.preference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.SwitchPreferenceCompat

/**
 * The app's settings row with a switch.
 */
open class VectorSwitchPreference @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
) : SwitchPreferenceCompat(context, attrs)
