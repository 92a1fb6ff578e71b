/*
 * Stores the margins and inset so that the jump-to-bottom button's position can be recomputed
 * later through TimelineFragment.updateJumpToBottomPosition.
 */
package im.vector.app.features.home.room.detail

import kotlin.jvm.internal.Ref

/**
 * endInset is a shared mutable holder, so each call reads its value at that moment, while the
 * other margins stay fixed at construction.
 */
internal class JumpToBottomPositionUpdater(
        private val baseEndMargin: Int,
        private val endInset: Ref.IntRef,
        private val fragment: TimelineFragment,
        private val baseBottomMargin: Int,
        private val buttonLiftGap: Int,
) : () -> Unit {
    override fun invoke() {
        TimelineFragment.updateJumpToBottomPosition(
                baseEndMargin = baseEndMargin,
                endInset = endInset,
                fragment = fragment,
                baseBottomMargin = baseBottomMargin,
                buttonLiftGap = buttonLiftGap,
        )
    }
}
