package im.vector.app.features.home.room.detail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import im.vector.app.features.autocomplete.command.AutocompleteCommandPresenter
import im.vector.app.features.autocomplete.command.CommandAutocompletePolicy
import im.vector.app.features.autocomplete.emoji.AutocompleteEmojiPresenter
import im.vector.app.features.autocomplete.member.AutocompleteMemberPresenter
import im.vector.app.features.autocomplete.room.AutocompleteRoomPresenter
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.Session

/**
 * Completes commands, members, rooms and emoji in the composer of one room (or thread): the last word,
 * when typed after '/', '@', '#' or ':', lists what completes it, and a tap puts the pick in its place.
 */
class AutoCompleter @AssistedInject constructor(
        @Assisted val roomId: String,
        @Assisted val isInThreadTimeline: Boolean,
        private val session: Session,
        private val avatarRenderer: AvatarRenderer,
        private val commandAutocompletePolicy: CommandAutocompletePolicy,
        autocompleteCommandPresenterFactory: AutocompleteCommandPresenter.Factory,
        private val autocompleteMemberPresenterFactory: AutocompleteMemberPresenter.Factory,
        private val autocompleteRoomPresenter: AutocompleteRoomPresenter,
        private val autocompleteEmojiPresenter: AutocompleteEmojiPresenter,
) {

    private val autocompleteCommandPresenter = autocompleteCommandPresenterFactory.create(isInThreadTimeline)
    private val autocompleteMemberPresenter by lazy { autocompleteMemberPresenterFactory.create(roomId) }

    /** Lists in [list] what completes the last word of [editText], as it is typed. */
    fun setup(editText: EditText, list: LinearLayout) {
        editText.doAfterTextChanged { showCompletions(editText, list) }
    }

    private fun showCompletions(editText: EditText, list: LinearLayout) {
        list.removeAllViews()
        val text = editText.text ?: return
        val end = text.length
        val start = text.lastIndexOfAny(charArrayOf(' ', '\n'), end - 1) + 1
        val token = text.substring(start, end)
        // Each completion: what the list shows and what replaces the word.
        val completions: List<Pair<String, String>> = when (token.firstOrNull()) {
            '/' -> if (commandAutocompletePolicy.shouldAutocomplete(text, start)) {
                autocompleteCommandPresenter.getCommands(token).map { (command, description) -> "$command $description" to "$command " }
            } else {
                emptyList()
            }
            '@' -> autocompleteMemberPresenter.getMembers(token.substring(1)).map { (it.displayName ?: it.userId).let { name -> name to "$name " } }
            // A room is put in as its link, which opens it once sent.
            '#' -> autocompleteRoomPresenter.getRooms(token.substring(1)).map { it.displayName to "${autocompleteRoomPresenter.createPermalink(it)} " }
            // Two or more letters after ':' list the emoji whose names match; the pick is put in.
            ':' -> if (token.length > 2) autocompleteEmojiPresenter.getEmojis(token.substring(1)).map { "${it.emoji} ${it.name}" to "${it.emoji} " } else emptyList()
            else -> emptyList()
        }
        completions.forEach { (label, replacement) ->
            list.addView(TextView(list.context).apply {
                this.text = label
                setPadding(PADDING, PADDING, PADDING, PADDING)
                setOnClickListener {
                    editText.text.replace(start, end, replacement)
                    editText.setSelection(start + replacement.length)
                }
            })
        }
        list.isVisible = completions.isNotEmpty()
    }

    @AssistedFactory
    interface Factory {
        fun create(roomId: String, isInThreadTimeline: Boolean): AutoCompleter
    }

    private companion object {
        const val PADDING = 24
    }
}
