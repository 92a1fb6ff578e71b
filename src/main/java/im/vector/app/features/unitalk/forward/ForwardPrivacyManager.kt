package im.vector.app.features.unitalk.forward

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import im.vector.app.ActiveSessionDataSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.send.OutgoingContentExtras
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataEvent

/**
 * Тумблер «Запретить пересылку» (`im.vector.web.settings`, `unitalk.hideFromForwards`).
 *
 * Живое состояние тумблера передаётся флагом в content исходящих событий и дублируется в профиль
 * пользователя полем `ru.unitalk.hide_forward`.
 */
@Singleton
class ForwardPrivacyManager @Inject constructor(
    private val activeSessionDataSource: ActiveSessionDataSource,
) {

    /**
     * LiveData observeForever and removeObserver must run on the main thread. All mutable fields
     * are touched only here, so they need no locking.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val _hidden = MutableStateFlow(false)

    /** Live-тумблер «не пересылать мои посты». */
    val hidden: StateFlow<Boolean> = _hidden

    private var session: Session? = null
    private var live: LiveData<Optional<UserAccountDataEvent>>? = null
    private val observer = Observer<Optional<UserAccountDataEvent>> { apply(it.orNull()?.content) }

    /** Последнее значение, отправленное в профиль — дедуп повторных записей. */
    private var publishedValue: Boolean? = null

    fun start() {
        scope.launch {
            activeSessionDataSource.stream().collect { maybe -> observe(maybe.orNull()) }
        }
    }

    private fun observe(newSession: Session?) {
        // Identity check: a re-emitted same session keeps its observer and dedup state.
        if (newSession === session) return
        live?.removeObserver(observer)
        live = null
        session = newSession
        // Cleared so the new account's profile gets the value on the first apply.
        publishedValue = null
        if (newSession == null) {
            // Resets the toggle to false. publish does nothing because session is already null.
            apply(null)
            return
        }
        val liveEvent = newSession.accountDataService()
                .getLiveUserAccountDataEvent(ACCOUNT_DATA_TYPE)
        liveEvent.observeForever(observer) // без lifecycle, снимается при смене сессии
        live = liveEvent
    }

    /** Применяет значение тумблера из account-data: state, исходящий content и профиль. */
    private fun apply(content: Map<String, Any>?) {
        // Only a boolean true enables it. A missing event, a missing key or any other value means
        // false.
        val hide = content?.get(SETTING_KEY) == true
        _hidden.value = hide
        OutgoingContentExtras.setHideFromForwards(hide)
        publish(hide)
    }

    /** Пишет значение в поле профиля, только при изменении. */
    private fun publish(hide: Boolean) {
        val s = session ?: return
        if (publishedValue == hide) return
        publishedValue = hide
        scope.launch {
            runCatching { s.profileService().setProfileField(s.myUserId, "ru.unitalk.hide_forward", hide) }
                // Отказ не фатален — следующее изменение перепишет.
                .onFailure { publishedValue = null }
        }
    }

    /** Запись из настроек — read-modify-write всей account-data, чтобы не затереть чужие ключи. */
    suspend fun setHidden(hidden: Boolean) {
        // Without a session the change is dropped.
        val s = session ?: return
        val existing = s.accountDataService().getUserAccountDataEvent(ACCOUNT_DATA_TYPE)?.content
                ?: emptyMap()
        s.accountDataService().updateUserAccountData(
                ACCOUNT_DATA_TYPE,
                existing + (SETTING_KEY to hidden),
        )
        // Сразу применяем записанное значение, не дожидаясь sync.
        apply(mapOf(SETTING_KEY to hidden))
    }

    private companion object {
        const val ACCOUNT_DATA_TYPE = "im.vector.web.settings"
        const val SETTING_KEY = "unitalk.hideFromForwards"
    }
}
