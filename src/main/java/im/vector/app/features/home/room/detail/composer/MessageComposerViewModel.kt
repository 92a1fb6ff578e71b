package im.vector.app.features.home.room.detail.composer

import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.command.CommandParser
import im.vector.app.features.home.room.detail.composer.rainbow.RainbowGenerator
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.voicebroadcast.VoiceBroadcastHelper
import im.vector.app.features.voicebroadcast.usecase.GetVoiceBroadcastStateEventLiveUseCase
import im.vector.lib.core.utils.timer.Clock
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.getRoom

/**
 * The composer's view model: keeps the draft's mode and full-screen flag, and sends the typed
 * message to the room.
 */
class MessageComposerViewModel @AssistedInject constructor(
        @Assisted initialState: MessageComposerViewState,
        private val session: Session,
        private val stringProvider: StringProvider,
        private val vectorPreferences: VectorPreferences,
        private val commandParser: CommandParser,
        private val rainbowGenerator: RainbowGenerator,
        private val audioMessageHelper: AudioMessageHelper,
        private val analyticsTracker: AnalyticsTracker,
        private val voiceBroadcastHelper: VoiceBroadcastHelper,
        private val clock: Clock,
        private val getVoiceBroadcastStateEventLiveUseCase: GetVoiceBroadcastStateEventLiveUseCase,
) : VectorViewModel<MessageComposerViewState, MessageComposerAction, MessageComposerViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<MessageComposerViewModel, MessageComposerViewState> {
        override fun create(initialState: MessageComposerViewState): MessageComposerViewModel
    }

    companion object : MavericksViewModelFactory<MessageComposerViewModel, MessageComposerViewState> by HiltMavericksViewModelFactory(
            MessageComposerViewModel::class.java
    )

    override fun handle(action: MessageComposerAction) {
        when (action) {
            is MessageComposerAction.SendMessage -> handleSendMessage(action)
            is MessageComposerAction.SetFullScreen -> setState { copy(isFullScreen = action.isFullScreen) }
        }
    }

    private fun handleSendMessage(action: MessageComposerAction.SendMessage) = withState { state ->
        val text = action.text.toString().trim()
        // Blank drafts are not sent.
        if (text.isEmpty() || state.canSendMessage != CanSendStatus.Allowed) return@withState
        val room = session.getRoom(state.roomId) ?: return@withState
        room.sendService().sendTextMessage(text)
        setState { copy(sendMode = SendMode.Regular("")) }
        _viewEvents.post(MessageComposerViewEvents.MessageSent)
    }
}
