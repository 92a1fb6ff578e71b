package im.vector.app.features.invite

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import im.vector.app.R

/**
 * Shown in place of the composer in a room the user is invited to: who invited them, and buttons
 * to accept or decline the invite.
 */
class VectorInviteView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface Callback {
        fun onAcceptInvite()
        fun onRejectInvite()
    }

    var callback: Callback? = null

    private val identityView = TextView(context)

    init {
        orientation = VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(identityView)
        val buttons = LinearLayout(context)
        buttons.addView(MaterialButton(context).apply {
            setText(R.string.action_accept)
            setOnClickListener { callback?.onAcceptInvite() }
        })
        buttons.addView(MaterialButton(context, null, com.google.android.material.R.attr.materialButtonOutlinedStyle).apply {
            setText(R.string.action_decline)
            setOnClickListener { callback?.onRejectInvite() }
        })
        addView(buttons)
    }

    /** Shows who sent the invite, for example "Alice invited you". */
    fun render(inviterText: CharSequence) {
        identityView.text = inviterText
    }
}
