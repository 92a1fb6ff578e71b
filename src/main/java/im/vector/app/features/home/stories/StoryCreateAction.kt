/*
 * Checks the editor's shared state, builds a StoryItem from it and passes it to
 * StoriesRepository.addStory with the session. It then reports the item through onStoryCreated,
 * shows a confirmation toast and closes through onDismiss. Text mode needs non-blank text, and any
 * other mode needs a selected URI; a failed check shows a toast and does nothing else.
 */
package im.vector.app.features.home.stories

import android.content.Context
import android.net.Uri
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.MutableState
import org.gallarel.android.sdk.api.session.Session

internal class StoryCreateAction(
    private val context: Context,
    private val view: View,
    private val currentUserName: String,
    private val currentUserId: String,
    private val session: Session,
    private val onStoryCreated: (StoryItem) -> Unit,
    private val onDismiss: () -> Unit,
    private val selectedMediaType: MutableState<StoryMediaType>,
    private val storyText: MutableState<String>,
    private val selectedMediaUri: MutableState<Uri?>,
    private val selectedGradientIndex: MutableState<Int>,
    private val videoDurationMs: MutableState<Long>,
) : () -> Unit {
    override fun invoke() {
        // Whitespace-only input such as "   " counts as blank, so such a text story is rejected.
        if (selectedMediaType.value == StoryMediaType.TEXT_GRADIENT && storyText.value.isBlank()) {
            Toast.makeText(context, "Введите текст истории или выберите фото/видео", Toast.LENGTH_SHORT).show()
            return
        }
        // Every non-text mode needs a media URI before a story can be built.
        if (selectedMediaType.value != StoryMediaType.TEXT_GRADIENT &&
            selectedMediaUri.value == null
        ) {
            Toast.makeText(context, "Выберите фото или видео", Toast.LENGTH_SHORT).show()
            return
        }
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        val now = System.currentTimeMillis()
        val story = StoryItem(
            id = StoryTransport.newStoryId(),
            authorId = currentUserId,
            authorName = currentUserName.ifEmpty { "Вы" },
            mediaType = selectedMediaType.value,
            mediaUri = selectedMediaUri.value?.toString(),
            text = storyText.value.trim().takeIf { it.isNotEmpty() },
            gradientIndex = selectedGradientIndex.value,
            createdAt = now,
            caption = if (selectedMediaType.value != StoryMediaType.TEXT_GRADIENT) {
                if (storyText.value.trim().isNotEmpty()) storyText.value.trim() else null
            } else {
                null
            },
            durationMs = if (selectedMediaType.value == StoryMediaType.VIDEO) {
                videoDurationMs.value
            } else {
                5000L
            },
            viewers = emptyList(),
        )

        StoriesRepository.addStory(context, story, session)

        // Notify parent
        onStoryCreated(story)

        Toast.makeText(context, "История опубликована!", Toast.LENGTH_SHORT).show()
        onDismiss()
    }
}
