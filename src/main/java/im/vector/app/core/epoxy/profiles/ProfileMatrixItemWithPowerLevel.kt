package im.vector.app.core.epoxy.profiles

import androidx.core.view.isVisible

/**
 * A [ProfileMatrixItem] of a room member with their role's label; an ignored user's name is
 * drawn faded.
 */
abstract class ProfileMatrixItemWithPowerLevel : ProfileMatrixItem() {

    var ignoredUser: Boolean = false
    var powerLevelLabel: CharSequence? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.alpha = if (ignoredUser) IGNORED_ALPHA else 1f
        holder.powerLabel.text = powerLevelLabel
        holder.powerLabel.isVisible = !powerLevelLabel.isNullOrEmpty()
    }

    private companion object {
        const val IGNORED_ALPHA = 0.5f
    }
}
