package im.vector.app.features.autocomplete.command

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.command.CommandParser

/**
 * Offers the slash commands that match what is typed.
 */
class AutocompleteCommandPresenter @AssistedInject constructor(
        @Assisted val isInThreadTimeline: Boolean,
        private val stringProvider: StringProvider,
) {

    /** The commands the parser knows, each with what it does, that start with [query] (slash included). */
    fun getCommands(query: CharSequence): List<Pair<String, String>> = listOf(
            CommandParser.ME to R.string.command_description_me,
            CommandParser.RAINBOW to R.string.command_description_rainbow,
            CommandParser.SHRUG to R.string.command_description_shrug,
    )
            .filter { (command, _) -> command.startsWith(query, ignoreCase = true) }
            .map { (command, description) -> command to stringProvider.getString(description) }

    @AssistedFactory
    interface Factory {
        fun create(isFromThreadTimeline: Boolean): AutocompleteCommandPresenter
    }
}
