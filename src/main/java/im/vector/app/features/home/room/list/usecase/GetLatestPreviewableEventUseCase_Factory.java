/*
 * Wires a dependency-injection factory for GetLatestPreviewableEventUseCase from three providers:
 * the session holder, the live voice broadcast use case and the vector preferences. The factory
 * keeps the providers it was given and resolves them only when get() is called. Each call then
 * passes the three fresh values to newInstance.
 */
package im.vector.app.features.home.room.list.usecase;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.voicebroadcast.usecase.GetRoomLiveVoiceBroadcastsUseCase;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so injection code obtains use case instances by calling get() on an
 * instance built through create().
 */
public final class GetLatestPreviewableEventUseCase_Factory implements Factory<GetLatestPreviewableEventUseCase> {
  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  private final Provider<GetRoomLiveVoiceBroadcastsUseCase> getRoomLiveVoiceBroadcastsUseCaseProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public GetLatestPreviewableEventUseCase_Factory(
      Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<GetRoomLiveVoiceBroadcastsUseCase> getRoomLiveVoiceBroadcastsUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.sessionHolderProvider = sessionHolderProvider;
    this.getRoomLiveVoiceBroadcastsUseCaseProvider = getRoomLiveVoiceBroadcastsUseCaseProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public GetLatestPreviewableEventUseCase get() {
    // Each provider is read anew on every call and a new use case is built each time, so scoping
    // depends on what those providers return.
    return newInstance(sessionHolderProvider.get(), getRoomLiveVoiceBroadcastsUseCaseProvider.get(), vectorPreferencesProvider.get());
  }

  public static GetLatestPreviewableEventUseCase_Factory create(
      Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<GetRoomLiveVoiceBroadcastsUseCase> getRoomLiveVoiceBroadcastsUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new GetLatestPreviewableEventUseCase_Factory(sessionHolderProvider, getRoomLiveVoiceBroadcastsUseCaseProvider, vectorPreferencesProvider);
  }

  /**
   * Builds the use case straight from ready values with no providers involved, for callers that
   * already hold the three dependencies.
   */
  public static GetLatestPreviewableEventUseCase newInstance(ActiveSessionHolder sessionHolder,
      GetRoomLiveVoiceBroadcastsUseCase getRoomLiveVoiceBroadcastsUseCase,
      VectorPreferences vectorPreferences) {
    return new GetLatestPreviewableEventUseCase(sessionHolder, getRoomLiveVoiceBroadcastsUseCase, vectorPreferences);
  }
}
