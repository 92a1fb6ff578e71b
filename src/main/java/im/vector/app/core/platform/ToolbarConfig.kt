package im.vector.app.core.platform

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * Sets up the toolbar that [VectorBaseActivity.setupToolbar] made the action bar.
 */
class ToolbarConfig(private val activity: AppCompatActivity, val toolbar: Toolbar) {

    fun setTitle(title: CharSequence?): ToolbarConfig {
        activity.supportActionBar?.title = title
        return this
    }

    fun setTitle(@StringRes titleRes: Int): ToolbarConfig = setTitle(activity.getString(titleRes))

    /**
     * Shows the back arrow, which goes back.
     */
    fun allowBack(): ToolbarConfig {
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        return this
    }
}
