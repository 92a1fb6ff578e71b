package im.vector.app.features.unitalk.forward

import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import kotlin.coroutines.cancellation.CancellationException

/**
 * UniTalk: подпись источника для пересылаемых сообщений.
 *
 * По умолчанию автор кладётся в content кастомными полями («Forwarded from»);
 * если автор скрывает пересылки, в content кладётся только флаг, без подписи.
 *
 * Настройка автора хранится в кастомном поле публичного Matrix-профиля `ru.unitalk.hide_forward`
 * и читается из профиля в момент пересылки.
 */
object UniTalkForward {

    // Кастомное поле Matrix-профиля.
    const val PROFILE_KEY = "ru.unitalk.hide_forward"

    const val HIDE_FLAG = "unitalk_hide_forward"      // флаг в content исходного события
    const val FROM = "unitalk_forwarded_from"         // имя источника (переслано, не скрыто)
    const val HIDDEN = "unitalk_forwarded_hidden"     // true — пересылка скрыта, подписи нет
    // id автора источника пересылки.
    const val FROM_ID = "unitalk_forwarded_from_id"

    data class Prepared(val type: String, val content: Content)
    data class Origin(val name: String, val userId: String?, val hidden: Boolean)

    /**
     * Прочитать источник пересылки из content события.
     * null — если источник не проставлен или имя пустое; userId берётся, только если начинается с `@`.
     */
    fun readOrigin(data: Map<String, Any?>?): Origin? {
        data ?: return null
        /**
         * The hidden marker is checked before the name, so a hidden origin wins even if a name is
         * also present.
         */
        if (data[HIDDEN] == true) return Origin("", null, true)
        val name = (data[FROM] as? String)?.takeIf { it.isNotBlank() } ?: return null
        /**
         * prepare writes an empty id when senderId is null, and that reads back here as null
         * because it lacks the '@'.
         */
        return Origin(name, (data[FROM_ID] as? String)?.takeIf { it.startsWith("@") }, false)
    }

    /** Флаг «скрыть автора от пересылок» пользователя (null → не задан или профиль не получен). */
    suspend fun fetchAuthorHides(session: Session, userId: String): Boolean? = try {
        // A missing key and a non-Boolean value both give null, as does any failure of the profile
        // request, so the caller falls back to the event's flag.
        session.profileService().getProfile(userId)[PROFILE_KEY] as? Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (_: Throwable) {
        null
    }

    /**
     * Подготовить пересылаемое сообщение к отправке (content — m.room.message).
     *
     * authorHides — флаг автора, заранее подтянутый из профиля (null → берём из event).
     * Поля замены/связей/упоминаний удаляются.
     *
     * * источник уже проставлен ([readOrigin] != null) → оставляем как есть;
     * * автор скрыл → кладём только флаг HIDDEN, без источника;
     * * иначе проставляем FROM (имя автора) и FROM_ID.
     */
    fun prepare(event: TimelineEvent, authorHides: Boolean?): Prepared? {
        val xEvent = event.root
        if (xEvent.clearType != EventType.MESSAGE) return null
        val content = (xEvent.clearContent ?: return null).toMutableMap()
        // Relation, replacement and mention fields are dropped so the copy is not sent as a reply
        // or edit and does not notify the originally mentioned users again.
        content.remove("m.relates_to")
        content.remove("m.new_content")
        content.remove("m.mentions")
        // An explicit authorHides overrides the flag carried in the content.
        val hides = authorHides ?: (content[HIDE_FLAG] == true)
        // The author's flag is removed whatever its value, so it never travels into the forwarded
        // copy.
        content.remove(HIDE_FLAG)
        // An existing origin is kept, so re-forwarding credits the first author rather than
        // whoever forwarded it last.
        if (readOrigin(content) == null) {
            if (hides) {
                content[HIDDEN] = true
            } else {
                val sender = event.senderInfo
                // Falls back to the sender id, then to an empty string, and never stays null.
                val name = sender.displayName?.takeIf { it.isNotBlank() } ?: (xEvent.senderId ?: "")
                content[FROM] = name
                content[FROM_ID] = xEvent.senderId ?: ""
            }
        }
        return Prepared(EventType.MESSAGE, content)
    }
}
