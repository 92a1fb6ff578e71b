/*
 * Holds the values a profile header shows: who the member is, their text details, online and
 * contact flags, which action buttons appear, and their stories.
 */
package im.vector.app.features.roommemberprofile.compose

import im.vector.app.features.home.stories.StoryItem
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Every field has a default, so an instance built with no arguments is valid; all actions start
 * hidden except QR, which shows unless turned off.
 */
data class UniTalkProfileHeaderUiState(
        val matrixItem: MatrixItem? = null,
        val displayName: String = "",
        val userId: String = "",
        val customHandle: String? = null,
        val bio: String? = null,
        val powerLevel: String? = null,
        val status: String? = null,
        val isOnline: Boolean = false,
        val isMine: Boolean = false,
        val isContact: Boolean = false,
        val showMessageAction: Boolean = false,
        val showMentionAction: Boolean = false,
        val showVerifyAction: Boolean = false,
        val showQrAction: Boolean = true,
        val hasActiveStory: Boolean = false,
        val stories: List<StoryItem> = emptyList(),
)
