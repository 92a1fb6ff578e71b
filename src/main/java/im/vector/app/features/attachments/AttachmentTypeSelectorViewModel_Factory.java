/*
 * Builds AttachmentTypeSelectorViewModel objects whose initial state is known only at runtime. So
 * get takes that state as an argument, while VectorFeatures and VectorPreferences come from stored
 * providers. AttachmentTypeSelectorViewModel_Factory_Impl reaches this class through its get
 * method.
 */
package im.vector.app.features.attachments;

import im.vector.app.features.VectorFeatures;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class AttachmentTypeSelectorViewModel_Factory {
  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public AttachmentTypeSelectorViewModel_Factory(
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  /**
   * Each call reads both providers again and passes the caller's state first, which is the order
   * that newInstance and the view model constructor take.
   */
  public AttachmentTypeSelectorViewModel get(AttachmentTypeSelectorViewState state) {
    return newInstance(state, vectorFeaturesProvider.get(), vectorPreferencesProvider.get());
  }

  public static AttachmentTypeSelectorViewModel_Factory create(
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new AttachmentTypeSelectorViewModel_Factory(vectorFeaturesProvider, vectorPreferencesProvider);
  }

  public static AttachmentTypeSelectorViewModel newInstance(
      AttachmentTypeSelectorViewState initialState, VectorFeatures vectorFeatures,
      VectorPreferences vectorPreferences) {
    return new AttachmentTypeSelectorViewModel(initialState, vectorFeatures, vectorPreferences);
  }
}
