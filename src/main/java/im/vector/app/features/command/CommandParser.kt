package im.vector.app.features.command

import im.vector.app.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * Reads the slash commands that the composer understands at the start of a message.
 */
class CommandParser @Inject constructor(
        private val vectorPreferences: VectorPreferences,
) {

    /** What a composer text asks for. */
    sealed interface ParsedCommand {
        /** No command: the text is sent as it is. */
        data class SendPlainText(val message: CharSequence) : ParsedCommand

        /** `/me`: the text is sent as an emote. */
        data class SendEmote(val message: CharSequence) : ParsedCommand

        /** `/rainbow`: the text is sent with rainbow colours. */
        data class SendRainbow(val message: CharSequence) : ParsedCommand

        /** `/shrug`: the shrug face, before the optional text. */
        data class SendShrug(val message: CharSequence) : ParsedCommand

        /** A command that needs text but got none. */
        data class ErrorEmptySlashCommand(val command: String) : ParsedCommand

        /** A slash word that is no command. */
        data class ErrorUnknownSlashCommand(val command: String) : ParsedCommand
    }

    /**
     * Parses [textMessage]; a text starting with `//` or `/ ` is plain text without its first slash.
     */
    fun parseSlashCommand(textMessage: CharSequence): ParsedCommand {
        if (!textMessage.startsWith("/")) return ParsedCommand.SendPlainText(textMessage)
        if (textMessage.startsWith("//") || textMessage.startsWith("/ ")) {
            return ParsedCommand.SendPlainText(textMessage.substring(1))
        }
        val text = textMessage.toString().trim()
        val command = text.substringBefore(' ')
        val message = text.substringAfter(' ', "").trim()
        return when (command) {
            ME -> if (message.isEmpty()) ParsedCommand.ErrorEmptySlashCommand(command) else ParsedCommand.SendEmote(message)
            RAINBOW -> if (message.isEmpty()) ParsedCommand.ErrorEmptySlashCommand(command) else ParsedCommand.SendRainbow(message)
            SHRUG -> ParsedCommand.SendShrug(if (message.isEmpty()) SHRUG_FACE else "$SHRUG_FACE $message")
            else -> ParsedCommand.ErrorUnknownSlashCommand(command)
        }
    }

    companion object {
        const val ME = "/me"
        const val RAINBOW = "/rainbow"
        const val SHRUG = "/shrug"
        private const val SHRUG_FACE = "¯\\_(ツ)_/¯"
    }
}
