// Stands in for the SDK's poll start content: a question and its answers, in the stable or the
// unstable (MSC3381) form.
package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.events.model.Content

data class MessagePollContent(
        override val msgType: String = MessageType.MSGTYPE_POLL_START,
        override val body: String = "",
        val question: String = "",
        /** Answer id to answer text, in order. */
        val answers: List<Pair<String, String>> = emptyList(),
) : MessageContent {

    override fun toContent(): Content = mapOf(
            "body" to body,
            UNSTABLE_KEY to mapOf(
                    "question" to mapOf(TEXT_KEY to question),
                    "answers" to answers.map { (id, text) -> mapOf("id" to id, TEXT_KEY to text) },
            ),
    )

    companion object {
        private const val UNSTABLE_KEY = "org.matrix.msc3381.poll.start"
        private const val TEXT_KEY = "org.matrix.msc1767.text"

        fun fromContent(content: Content): MessagePollContent? {
            val poll = (content[UNSTABLE_KEY] ?: content["m.poll"] ?: content["m.poll.start"]) as? Map<*, *> ?: return null
            fun text(block: Any?): String = (block as? Map<*, *>)?.let { it[TEXT_KEY] ?: it["m.text"] ?: it["body"] }
                    ?.let { it as? String ?: ((it as? List<*>)?.firstOrNull() as? Map<*, *>)?.get("body") as? String }.orEmpty()
            val answers = (poll["answers"] as? List<*>).orEmpty().mapNotNull { answer ->
                val id = (answer as? Map<*, *>)?.let { it["id"] ?: it["m.id"] } as? String ?: return@mapNotNull null
                id to text(answer)
            }
            return MessagePollContent(body = content["body"] as? String ?: "", question = text(poll["question"]), answers = answers)
        }
    }
}
