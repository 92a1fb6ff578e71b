/*
 * Creates the push rule notification view model from an initial state given at call time, a
 * session, and a push rule use case. The constructor or create stores the two providers;
 * get(initialState) resolves both and passes them to newInstance, which calls the view model's
 * constructor. Because the state is a call argument, this class is used through the adapter in
 * VectorSettingsPushRuleNotificationViewModel_Factory_Impl rather than as a provider.
 */
package im.vector.app.features.settings.notifications;

import im.vector.app.features.settings.notifications.usecase.GetPushRulesOnInvalidStateUseCase;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

/**
 * The session is resolved anew on each get, so a view model built later receives whatever session
 * the provider returns at that time.
 */
public final class VectorSettingsPushRuleNotificationViewModel_Factory {
  private final javax.inject.Provider<Session> sessionProvider;

  private final javax.inject.Provider<GetPushRulesOnInvalidStateUseCase> getPushRulesOnInvalidStateUseCaseProvider;

  public VectorSettingsPushRuleNotificationViewModel_Factory(
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<GetPushRulesOnInvalidStateUseCase> getPushRulesOnInvalidStateUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.getPushRulesOnInvalidStateUseCaseProvider = getPushRulesOnInvalidStateUseCaseProvider;
  }

  /**
   * Resolves the session provider first and the use case second; if either throws, no view model
   * is built.
   */
  public VectorSettingsPushRuleNotificationViewModel get(
      VectorSettingsPushRuleNotificationViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), getPushRulesOnInvalidStateUseCaseProvider.get());
  }

  public static VectorSettingsPushRuleNotificationViewModel_Factory create(
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<GetPushRulesOnInvalidStateUseCase> getPushRulesOnInvalidStateUseCaseProvider) {
    return new VectorSettingsPushRuleNotificationViewModel_Factory(sessionProvider, getPushRulesOnInvalidStateUseCaseProvider);
  }

  /**
   * Can be called directly with a ready session and use case, skipping both providers.
   */
  public static VectorSettingsPushRuleNotificationViewModel newInstance(
      VectorSettingsPushRuleNotificationViewState initialState, Session session,
      GetPushRulesOnInvalidStateUseCase getPushRulesOnInvalidStateUseCase) {
    return new VectorSettingsPushRuleNotificationViewModel(initialState, session, getPushRulesOnInvalidStateUseCase);
  }
}
