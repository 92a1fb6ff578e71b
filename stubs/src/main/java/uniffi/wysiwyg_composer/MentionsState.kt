// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

/** The mentions in the composer's content. */
data class MentionsState(
    val userIds: List<String>,
    val roomIds: List<String>,
    val roomAliases: List<String>,
    val hasAtRoomMention: Boolean,
)
