/*
 * Builds MessageComposerViewModel instances whose initial view state is only known at creation
 * time, while every other dependency comes from the object graph. The ten providers are stored at
 * construction. get takes the caller's MessageComposerViewState, pulls one value from each
 * provider in constructor-argument order, and passes them all to newInstance, which calls the
 * view-model constructor. MessageComposerViewModel_Factory_Impl wraps this class so callers can
 * use the MessageComposerViewModel.Factory interface with just the state argument.
 */
package im.vector.app.features.home.room.detail.composer;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.analytics.AnalyticsTracker;
import im.vector.app.features.command.CommandParser;
import im.vector.app.features.home.room.detail.composer.rainbow.RainbowGenerator;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.voicebroadcast.VoiceBroadcastHelper;
import im.vector.app.features.voicebroadcast.usecase.GetVoiceBroadcastStateEventLiveUseCase;
import im.vector.lib.core.utils.timer.Clock;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class MessageComposerViewModel_Factory {
  /**
   * None of these providers is called until get runs, so creating the factory resolves none of the
   * view model's dependencies.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<CommandParser> commandParserProvider;

  private final Provider<RainbowGenerator> rainbowGeneratorProvider;

  private final Provider<AudioMessageHelper> audioMessageHelperProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<GetVoiceBroadcastStateEventLiveUseCase> getVoiceBroadcastStateEventLiveUseCaseProvider;

  public MessageComposerViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<CommandParser> commandParserProvider,
      Provider<RainbowGenerator> rainbowGeneratorProvider,
      Provider<AudioMessageHelper> audioMessageHelperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider, Provider<Clock> clockProvider,
      Provider<GetVoiceBroadcastStateEventLiveUseCase> getVoiceBroadcastStateEventLiveUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.commandParserProvider = commandParserProvider;
    this.rainbowGeneratorProvider = rainbowGeneratorProvider;
    this.audioMessageHelperProvider = audioMessageHelperProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.voiceBroadcastHelperProvider = voiceBroadcastHelperProvider;
    this.clockProvider = clockProvider;
    this.getVoiceBroadcastStateEventLiveUseCaseProvider = getVoiceBroadcastStateEventLiveUseCaseProvider;
  }

  /**
   * Every call asks each provider again, so two view models built from the same factory share an
   * object only when its binding hands back the same instance. The state argument is passed
   * through unchanged as the first constructor argument.
   */
  public MessageComposerViewModel get(MessageComposerViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), stringProvider.get(), vectorPreferencesProvider.get(), commandParserProvider.get(), rainbowGeneratorProvider.get(), audioMessageHelperProvider.get(), analyticsTrackerProvider.get(), voiceBroadcastHelperProvider.get(), clockProvider.get(), getVoiceBroadcastStateEventLiveUseCaseProvider.get());
  }

  /**
   * Plain static forwarder to the constructor, so callers can build the factory without naming the
   * constructor.
   */
  public static MessageComposerViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<CommandParser> commandParserProvider,
      Provider<RainbowGenerator> rainbowGeneratorProvider,
      Provider<AudioMessageHelper> audioMessageHelperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider, Provider<Clock> clockProvider,
      Provider<GetVoiceBroadcastStateEventLiveUseCase> getVoiceBroadcastStateEventLiveUseCaseProvider) {
    return new MessageComposerViewModel_Factory(sessionProvider, stringProvider, vectorPreferencesProvider, commandParserProvider, rainbowGeneratorProvider, audioMessageHelperProvider, analyticsTrackerProvider, voiceBroadcastHelperProvider, clockProvider, getVoiceBroadcastStateEventLiveUseCaseProvider);
  }

  /**
   * Takes already-resolved values and skips the providers entirely, which lets a caller build a
   * view model from objects it chose itself. The arguments are passed by position, so their order
   * must match the view-model constructor exactly.
   */
  public static MessageComposerViewModel newInstance(MessageComposerViewState initialState,
      Session session, StringProvider stringProvider,
      VectorPreferences vectorPreferences, CommandParser commandParser,
      RainbowGenerator rainbowGenerator, AudioMessageHelper audioMessageHelper,
      AnalyticsTracker analyticsTracker, VoiceBroadcastHelper voiceBroadcastHelper, Clock clock,
      GetVoiceBroadcastStateEventLiveUseCase getVoiceBroadcastStateEventLiveUseCase) {
    return new MessageComposerViewModel(initialState, session, stringProvider, vectorPreferences, commandParser, rainbowGenerator, audioMessageHelper, analyticsTracker, voiceBroadcastHelper, clock, getVoiceBroadcastStateEventLiveUseCase);
  }
}
