package im.vector.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import im.vector.app.R

/**
 * A banner on the home screen that asks the user to set up a backup of the encryption keys; a tap
 * on it goes to [delegate].
 */
class KeysBackupBanner @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface Delegate {
        fun setupKeysBackup()
    }

    var delegate: Delegate? = null

    init {
        setText(R.string.keys_backup_banner_setup)
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setOnClickListener { delegate?.setupKeysBackup() }
        isVisible = false
    }

    /** Shows the banner while the keys are not backed up. */
    fun render(showSetup: Boolean) {
        isVisible = showSetup
    }
}
