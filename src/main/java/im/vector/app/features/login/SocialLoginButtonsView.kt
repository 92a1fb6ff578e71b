package im.vector.app.features.login

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton

/**
 * One button per single sign-on provider of the server; a tap hands the provider's id to
 * [listener].
 */
class SocialLoginButtonsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun interface InteractionListener {
        fun onProviderSelected(providerId: String?)
    }

    var listener: InteractionListener? = null

    init {
        orientation = VERTICAL
    }

    /** Shows a button for each provider, given as (id, name) pairs. */
    fun render(providers: List<Pair<String, String>>) {
        removeAllViews()
        providers.forEach { (id, name) ->
            addView(MaterialButton(context).apply {
                text = name
                setOnClickListener { listener?.onProviderSelected(id) }
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
